// Stand-in for the MATLAB Runtime: runs the component's M-code in GNU Octave (see README).
package com.mathworks.toolbox.javabuilder;

public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));
    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }
    public String getPath()
    {
        return fPath;
    }
}
