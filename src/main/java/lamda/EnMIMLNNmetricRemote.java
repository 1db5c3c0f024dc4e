/*
 * Declares the nargout-style test and train calls and dispose; each throws RemoteException, and
 * the interface extends Poolable.
 */
package lamda;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface EnMIMLNNmetricRemote extends Poolable
{
    Object[] EnMIMLNNmetric_run_test(int nargout, Object... rhs)
        throws RemoteException;
    Object[] EnMIMLNNmetric_run_train(int nargout, Object... rhs)
        throws RemoteException;

    void dispose() throws RemoteException;
}
