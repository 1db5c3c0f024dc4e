/*
 * Tests MIMLNN: training and prediction on TestBags through the array form of run_test, medoids on
 * a one-dimensional set, loading from a folder, disposing every instance, error reporting, and
 * what main prints.
 */
package lamda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MIMLNNTest
{
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    @Test
    public void trainsThenPredictsEachKindOfBag() throws MWException
    {
        MIMLNN learner = new MIMLNN();
        Object[] model = learner.MIMLNN_run_train(2, TestBags.sTrainBags, TestBags.sTrainTarget, 0.5, 1, 1);
        TestBags.assertPredictsEachKind((bag, target) ->
        {
            Object[] lhs = new Object[2];
            // The length of lhs sets how many outputs come back; index 1 is the Pre_Labels.
            learner.MIMLNN_run_test(lhs, new Object[] {bag, target, model[0], model[1]});
            return lhs[1];
        });
        learner.dispose();
    }

    @Test
    public void kMedoidsSettlesOnTheMedoidOfEachCluster() throws MWException
    {
        Object[] bags = new Object[6];
        for (int i = 0; i < 6; i++)
        {
            // The six one-point bags hold 0, 1, 2, 10, 11 and 12, two clusters of three.
            bags[i] = new double[][] {{i < 3 ? i : i + 7}};
        }
        Object[] centroids = (Object[]) new MIMLNN().MIMLNN_run_train(2, bags, new double[1][6], 0.34, 1, 1)[0];
        double first = ((double[][]) centroids[0])[0][0];
        double second = ((double[][]) centroids[1])[0][0];
        // Sum 12 and gap 10 mean the centroids are 1 and 11, the middle bag of each cluster, in
        // either order.
        assertEquals(12, first + second, 0);
        assertEquals(10, Math.abs(first - second), 0);
    }

    @Test
    public void loadsTheComponentFromAFolderThatHoldsIt() throws Exception
    {
        File folder = fFolder.newFolder();
        // Copies the archive from the resources beside LamdaMCRFactory into a fresh folder.
        Files.copy(LamdaMCRFactory.class.getResourceAsStream("lamda.ctf"), new File(folder, "lamda.ctf").toPath());
        Object[] model = new MIMLNN(folder.getPath()).MIMLNN_run_train(2, TestBags.sTrainBags, TestBags.sTrainTarget,
                                                                       0.25, 1, 1);
        // The test expects 12 bags at 0.25 to give three centroids.
        assertEquals(3, ((Object[]) model[0]).length);
        // A fresh, empty folder holds no lamda.ctf, so construction must fail.
        assertThrows(MWException.class, () -> new MIMLNN(fFolder.newFolder().getPath()));
    }

    @Test
    public void disposeAllInstancesReleasesEveryLiveInstance() throws MWException
    {
        MIMLNN first = new MIMLNN();
        MIMLNN second = new MIMLNN();
        // Both instances are live here; after this call each must reject further calls.
        MIMLNN.disposeAllInstances();
        for (MIMLNN learner : new MIMLNN[] {first, second})
        {
            assertThrows(MWException.class, () -> learner.MIMLNN_run_train(2, TestBags.sTrainBags,
                                                                           TestBags.sTrainTarget, 0.5, 1, 1));
        }
    }

    @Test
    public void aMatlabErrorIsAnMWExceptionWithItsMessage() throws MWException
    {
        MIMLNN learner = new MIMLNN();
        // Three bag columns against two-column centroids make the sizes clash, which must surface
        // as an MWException.
        MWException e = assertThrows(MWException.class, () -> learner.MIMLNN_run_test(2, new double[][] {{0, 0, 0}},
            new double[] {1, -1}, new Object[] {new double[][] {{0, 0}}}, new double[2][2]));
        assertTrue(e.getMessage(), e.getMessage().contains("nonconformant"));
        learner.dispose();
    }

    @Test
    public void mainPrintsThePredictionOfItsArguments()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            MIMLNN.main(new String[] {"[0 0]", "[1; -1]", "{[0 0]; [5 5]}", "[1 -1; -1 1; 0 0]"});
        } finally
        {
            // Restoring in finally keeps later tests printing to the console even when main
            // throws.
            System.setOut(out);
        }
        // (?s) lets .* span lines, so only the closing out2 display of -1 and 1 is fixed.
        assertTrue(printed.toString(), printed.toString().matches("(?s).*out2 =\\s+-1\\s+1\\s*"));
    }
}
