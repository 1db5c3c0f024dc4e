package lamda;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Pooled remote view of the nargout overloads. Failures surface as RemoteException.
 */
public interface MIMLNNRemote extends Poolable
{
    Object[] MIMLNN_run_test(int nargout, Object... rhs)
        throws RemoteException;
    Object[] MIMLNN_run_train(int nargout, Object... rhs)
        throws RemoteException;

    void dispose() throws RemoteException;
}
