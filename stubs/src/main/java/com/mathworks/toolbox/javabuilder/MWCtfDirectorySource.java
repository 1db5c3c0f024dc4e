// Stand-in for the MATLAB Runtime: runs the component's M-code in GNU Octave (see README).
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fDirectory;

    public MWCtfDirectorySource(String directory)
    {
        fDirectory = directory;
    }
    public InputStream open(Class<?> componentClass, String fileName) throws IOException
    {
        return new FileInputStream(new File(fDirectory, fileName));
    }
}
