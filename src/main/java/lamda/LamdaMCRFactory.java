/*
 * Creates MCR instances for the lamda component. When the caller's options lack a CTF source, it
 * uses the default class-loader source. The three wrapper classes get their MCRs here.
 */
package lamda;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

public class LamdaMCRFactory implements Serializable
{
    private static final String sComponentId = "lamda_138831c5-9a48-4410-ab86-5464d8021c74";
    private static final String sComponentName = "lamda";
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE,
                               new MWCtfClassLoaderSource(LamdaMCRFactory.class));
    
    
    /**
     * Private; only the static factory methods are meant to be used.
     */
    private LamdaMCRFactory()
    {
        
    }
    
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // The default source is set on a new options object built from the caller's, so
        // setCtfSource never touches the caller's object.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, LamdaMCRFactory.class, sComponentName, 
            sComponentId, 
            new int[]{9,10,0}
         );
    }
    
    
    public static MWMCR newInstance() throws MWException
    {
        // Default options extract to the cache and read the CTF through this class's loader.
        return newInstance(sDefaultComponentOptions);
    }
}
