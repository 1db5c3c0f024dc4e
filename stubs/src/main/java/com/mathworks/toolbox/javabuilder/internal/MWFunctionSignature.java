// Stand-in for the MATLAB Runtime: runs the component's M-code in GNU Octave (see README).
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    public final int fNumOutputs;
    public final String fName;

    public MWFunctionSignature(int numOutputs, boolean hasVarargout, String name, int numInputs, boolean hasVarargin)
    {
        fNumOutputs = numOutputs;
        fName = name;
    }
}
