/*
 * Lets Java code call the compiled MATLAB functions EnMIMLNNmetric_run_test and
 * EnMIMLNNmetric_run_train through an MCR supplied by LamdaMCRFactory. Every public constructor
 * ends in the private one, which passes the MCR to the base class and records the object in a
 * class-wide registry. Each call goes to fMCR.invoke with the matching signature. dispose takes
 * the object back out of the registry, so disposeAllInstances reaches only objects not yet
 * disposed.
 */
package lamda;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EnMIMLNNmetric extends MWComponentInstance<EnMIMLNNmetric> implements Serializable
{
    /**
     * Live instances; every access shown holds the EnMIMLNNmetric.class monitor.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    private static final MWFunctionSignature sEnMIMLNNmetric_run_testSignature = new MWFunctionSignature(2, false, "EnMIMLNNmetric_run_test", 5, false);
    private static final MWFunctionSignature sEnMIMLNNmetric_run_trainSignature = new MWFunctionSignature(3, false, "EnMIMLNNmetric_run_train", 5, false);
    
    private EnMIMLNNmetric(MWMCR mcr) throws MWException
    {
        super(mcr);
        // The object is registered only after super(mcr) returns, so a failing base constructor
        // leaves nothing in the set.
        synchronized(EnMIMLNNmetric.class)
        {
            sInstances.add(this);
        }
    }
    public EnMIMLNNmetric() throws MWException
    {
        this(LamdaMCRFactory.newInstance());
    }
    /**
     * The same directory serves both as the extraction location and as the CTF source.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
                new MWCtfExtractLocation(path),
                new MWCtfDirectorySource(path));
    }
    public EnMIMLNNmetric(String pathToComponent) throws MWException
    {
        this(LamdaMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }
    public EnMIMLNNmetric(MWComponentOptions componentOptions) throws MWException
    {
        this(LamdaMCRFactory.newInstance(componentOptions));
    }
    public void dispose()
    {
        try
        {
            super.dispose();
        } finally
        {
            synchronized(EnMIMLNNmetric.class)
            {
                sInstances.remove(this);
            }
        }
    }
    /**
     * Runs the test function as a standalone program with the command-line arguments, using its
     * own MCR rather than an instance; failures are printed, not rethrown.
     */
    public static void main (String[] args)
    {
        try
        {
            MWMCR mcr = LamdaMCRFactory.newInstance();
            mcr.runMain(sEnMIMLNNmetric_run_testSignature, args);
            mcr.dispose();            
        } catch (Throwable t)
        {
            t.printStackTrace();
        }
    }
    public static void disposeAllInstances()
    {
        synchronized(EnMIMLNNmetric.class)
        {
            // Iterates a copy because each dispose() removes its object from sInstances; the
            // nested synchronized block re-enters a monitor this thread already holds, which Java
            // permits.
            for (Disposable i : new HashSet<Disposable>(sInstances))
            {
                i.dispose();
            }
            sInstances.clear();
        }
    }
    public void EnMIMLNNmetric_run_test(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sEnMIMLNNmetric_run_testSignature);
    }
    public void EnMIMLNNmetric_run_test(Object[] lhs, Object[] rhs)
        throws MWException
    {
        // Arrays.asList throws NullPointerException on a null array, and writes to its list land
        // in lhs.
        fMCR.invoke(Arrays.asList(lhs), 
                    Arrays.asList(rhs), 
                    sEnMIMLNNmetric_run_testSignature);
    }
    public Object[] EnMIMLNNmetric_run_test(int nargout, Object... rhs)
        throws MWException
    {
        // Zero gives an empty result and a negative nargout throws NegativeArraySizeException
        // before invoke. The list handed to invoke is backed by lhs, so outputs it stores are what
        // is returned.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sEnMIMLNNmetric_run_testSignature), 
                    sEnMIMLNNmetric_run_testSignature);
        return lhs;
    }
    public void EnMIMLNNmetric_run_train(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sEnMIMLNNmetric_run_trainSignature);
    }
    public void EnMIMLNNmetric_run_train(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), 
                    Arrays.asList(rhs), 
                    sEnMIMLNNmetric_run_trainSignature);
    }
    public Object[] EnMIMLNNmetric_run_train(int nargout, Object... rhs)
        throws MWException
    {
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sEnMIMLNNmetric_run_trainSignature), 
                    sEnMIMLNNmetric_run_trainSignature);
        return lhs;
    }
}
