/*
 * Loads a serialized Weka classifier (first argument) and a dataset (second), then prints, for
 * each instance, a header line and its predicted class distribution as comma-separated values.
 */
import weka.classifiers.Classifier;
import weka.core.Instances;
import weka.core.SerializationHelper;
import weka.core.converters.ConverterUtils;

public class RunMultipleCancerDetection {
	public static void main(String[] args) throws Exception{
		String modelPath = args[0];
		String dataPath = args[1];
		Classifier cls = (Classifier) SerializationHelper.read(modelPath);
		
		ConverterUtils.DataSource source = new ConverterUtils.DataSource(dataPath);
		Instances data = source.getDataSet();
		// With no class attribute set, the last attribute becomes the class.
		if (data.classIndex() == -1)
			data.setClassIndex(data.numAttributes() - 1);

		// print the class distribution for each instance
		for(int i =0 ; i<data.size(); i++){
			data.instance(i).setClassMissing();
			System.out.println("Breast,Colorectum,Upper_GI,Liver,Lung,Ovary,Pancreas");
			double[] predictions = cls.distributionForInstance(data.instance(i));
			// The last value is printed separately so each row ends in a newline, not a trailing
			// comma.
			for(int j =0 ; j<predictions.length-1;j++){
				System.out.print(predictions[j]+",");
			}
			System.out.println(predictions[predictions.length-1]);
		}
	}
}
