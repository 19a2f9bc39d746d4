/*
 * Trains and saves an IBk model on the test data, runs RunMultipleCancerDetection on it with
 * standard output captured, and checks that each sample prints a header line and then a
 * probability line.
 */
import java.io.*;
import org.junit.Test;
import static org.junit.Assert.*;
import weka.classifiers.lazy.IBk;
import weka.core.*;
import weka.core.converters.ConverterUtils.DataSource;

public class RunMultipleCancerDetectionTest {
	@Test
	public void printsHeaderAndProbabilitiesForEachSample() throws Exception {
		String dataPath = "src/test/resources/cancer.arff";
		String modelPath = "target/cancer.model";
		Instances data = DataSource.read(dataPath);
		data.setClassIndex(data.numAttributes() - 1);
		IBk classifier = new IBk();
		classifier.buildClassifier(data);
		SerializationHelper.write(modelPath, classifier);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Redirects standard output so the text that main prints can be split and checked.
		System.setOut(new PrintStream(output));
		RunMultipleCancerDetection.main(new String[] {modelPath, dataPath});
		String[] lines = output.toString().split("\\R");
		// Two lines per sample, so three samples give six lines.
		assertEquals(2 * data.numInstances(), lines.length);
		for (int i = 0; i < data.numInstances(); i++) {
			assertEquals("Breast,Colorectum,Upper_GI,Liver,Lung,Ovary,Pancreas", lines[2 * i]);
			String[] probabilities = lines[2 * i + 1].split(",");
			// Sample i must score above 0.5 for the i-th header class, so the data rows are
			// expected in the header's class order.
			assertTrue(Double.parseDouble(probabilities[i]) > 0.5);
		}
	}
}
