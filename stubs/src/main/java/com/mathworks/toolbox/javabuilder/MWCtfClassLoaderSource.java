// Stand-in for the MATLAB Runtime: runs the component's M-code in GNU Octave (see README).
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> resourceClass)
    {
        fClass = resourceClass;
    }
    public InputStream open(Class<?> componentClass, String fileName) throws IOException
    {
        InputStream stream = fClass.getResourceAsStream(fileName);
        if (stream == null)
        {
            throw new FileNotFoundException(fileName + " is not beside " + fClass.getName());
        }
        return stream;
    }
}
