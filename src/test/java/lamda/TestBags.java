/*
 * Builds a seeded twelve-bag training set and its label matrix, and checks that a learner labels a
 * new bag of each kind exactly.
 */
package lamda;

import static org.junit.Assert.assertArrayEquals;

import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Random;

// A small MIML set: 2-D bags of three points around (0, 0) (label 1), (5, 5) (label 2), or both.
final class TestBags
{
    static final Object[] sTrainBags = new Object[12];
    /**
     * Row j holds label j for all 12 bags, one column per bag, four bags of each kind.
     */
    static final double[][] sTrainTarget = new double[2][12];

    interface Predictor
    {
        // the Pre_Labels of a bag
        Object predict(double[][] bag, double[] target) throws MWException;
    }

    static
    {
        Random random = new Random(1);
        for (int i = 0; i < 12; i++)
        {
            sTrainBags[i] = bag(random, i % 3);
            sTrainTarget[0][i] = labels(i % 3)[0];
            sTrainTarget[1][i] = labels(i % 3)[1];
        }
    }

    // kind 0: points around (0, 0); kind 1: around (5, 5); kind 2: around both
    static double[][] bag(Random random, int kind)
    {
        double[][] bag = new double[3][];
        for (int i = 0; i < 3; i++)
        {
            // Kind 2 alternates centres 0, 5, 0 across its three points; noise has standard
            // deviation 0.5.
            double centre = 5 * (kind == 2 ? i % 2 : kind);
            bag[i] = new double[] {centre + random.nextGaussian() / 2, centre + random.nextGaussian() / 2};
        }
        return bag;
    }
    static double[] labels(int kind)
    {
        // Kind 0 gives {1, -1}, kind 1 {-1, 1}, kind 2 {1, 1}.
        return new double[] {kind == 1 ? -1 : 1, kind == 0 ? -1 : 1};
    }
    static void assertPredictsEachKind(Predictor predictor) throws MWException
    {
        // A different seed from training keeps the test bags unseen.
        Random random = new Random(2);
        for (int kind = 0; kind < 3; kind++)
        {
            double[][] preLabels = (double[][]) predictor.predict(bag(random, kind), labels(kind));
            assertArrayEquals(labels(kind), new double[] {preLabels[0][0], preLabels[1][0]}, 0);
        }
    }
}
