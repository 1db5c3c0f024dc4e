/*
 * Trains MIMLRBF on the TestBags set and checks its label prediction for a fresh bag of each kind,
 * using the List form of run_test.
 */
package lamda;

import com.mathworks.toolbox.javabuilder.MWException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MIMLRBFTest
{
    @Test
    public void trainsThenPredictsEachKindOfBag() throws MWException
    {
        MIMLRBF learner = new MIMLRBF();
        Object[] model = learner.MIMLRBF_run_train(3, TestBags.sTrainBags, TestBags.sTrainTarget, 0.5, 1, 1);
        TestBags.assertPredictsEachKind((bag, target) ->
        {
            // Two slots request two outputs; slot 1 gets the Pre_Labels.
            List<Object> lhs = new ArrayList<Object>(Arrays.asList(null, null));
            learner.MIMLRBF_run_test(lhs, Arrays.asList(bag, target, model[0], model[1], model[2]));
            return lhs.get(1);
        });
        learner.dispose();
    }
}
