/*
 * Declares the nargout-style MIMLRBF test and train calls plus dispose; each throws
 * RemoteException, and the interface extends Poolable.
 */
package lamda;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface MIMLRBFRemote extends Poolable
{
    Object[] MIMLRBF_run_test(int nargout, Object... rhs)
        throws RemoteException;
    Object[] MIMLRBF_run_train(int nargout, Object... rhs)
        throws RemoteException;

    void dispose() throws RemoteException;
}
