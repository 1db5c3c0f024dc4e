/*
 * Tests EnMIMLNNmetric on the shared TestBags set and on two hand-made bags whose trained
 * distances are known.
 */
package lamda;

import com.mathworks.toolbox.javabuilder.MWException;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class EnMIMLNNmetricTest
{
    @Test
    public void trainsThenPredictsEachKindOfBag() throws MWException
    {
        EnMIMLNNmetric learner = new EnMIMLNNmetric();
        Object[] model = learner.EnMIMLNNmetric_run_train(3, TestBags.sTrainBags, TestBags.sTrainTarget, 0.5, 1, 1);
        // Index 1 of the two test outputs is the Pre_Labels matrix.
        TestBags.assertPredictsEachKind((bag, target) ->
            learner.EnMIMLNNmetric_run_test(2, bag, target, model[0], model[1], model[2])[1]);
        learner.dispose();
    }

    @Test
    public void eachNetworkWidthIsItsHausdorffDistanceBetweenTheCentroids() throws MWException
    {
        Object[] bags = {new double[][] {{0, 0}, {1, 0}}, new double[][] {{3, 0}, {7, 0}}};
        Object[] model = new EnMIMLNNmetric().EnMIMLNNmetric_run_train(3, bags, new double[][] {{1, -1}, {-1, 1}},
                                                                       1, 1, 1);
        // Nearest-point distances are 3, 2 one way and 2, 6 back, so the maximum is 6, the minimum
        // 2 and the mean 3.25.
        assertArrayEquals(new double[] {6, 2, 3.25}, ((double[][]) model[1])[0], 1e-12);
    }
}
