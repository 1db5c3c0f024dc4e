// Stand-in for the MATLAB Runtime: runs the component's M-code in GNU Octave (see README).
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public interface MWCtfSource
{
    InputStream open(Class<?> componentClass, String fileName) throws IOException;
}
