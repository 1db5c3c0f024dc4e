// Stand-in for the MATLAB Runtime: runs the component's M-code in GNU Octave (see README).
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MWMCR
{
    // writes a value to a file as "C n" and its n elements, or "M rows columns" and the values row by row
    private static final String sWriter = "1;\nfunction lamda_write(f, x)\nif iscell(x)\n"
        + "fprintf(f, 'C %d\\n', numel(x));\nfor i = 1:numel(x)\nlamda_write(f, x{i});\nend\nelse\n"
        + "fprintf(f, 'M %d %d\\n', rows(x), columns(x));\nfprintf(f, '%.17g\\n', double(x'));\nend\nend\n";
    private final File fDirectory;
    private boolean fDisposed;

    private MWMCR(File directory)
    {
        fDirectory = directory;
    }
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String name,
                                    String id, int[] version) throws MWException
    {
        File directory = new File(options.getExtractLocation().getPath(), id);
        try (InputStream ctf = options.getCtfSource().open(componentClass, name + ".ctf"))
        {
            directory.mkdirs();
            ZipInputStream zip = new ZipInputStream(ctf);
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry())
            {
                Files.copy(zip, new File(directory, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e)
        {
            throw new MWException("Cannot load the component archive: " + e.getMessage());
        }
        return new MWMCR(directory);
    }
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }
    /**
     * Each call writes the arguments as MATLAB literal text into a script and runs it in a new
     * octave-cli process, whereas the MATLAB Runtime runs the component without starting Octave.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        StringBuilder args = new StringBuilder();
        for (Object arg : rhs)
        {
            args.append(args.length() == 0 ? "" : ", ").append(toMatlab(arg));
        }
        Object[] outputs = (Object[]) fromMatlab(new Scanner(run("o = cell(" + lhs.size() + ", 1);\n[o{:}] = "
            + signature.fName + "(" + args + ");\nf = fopen('out', 'w');\nlamda_write(f, o);\nfclose(f);\n", "out")));
        for (int i = 0; i < lhs.size(); i++)
        {
            lhs.set(i, outputs[i]);
        }
    }
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        StringBuilder outputs = new StringBuilder();
        for (int i = 1; i <= signature.fNumOutputs; i++)
        {
            outputs.append(i == 1 ? "" : ", ").append("out").append(i);
        }
        run("[" + outputs + "] = " + signature.fName + "(" + String.join(", ", args) + ")\n", null);
    }
    public void dispose()
    {
        fDisposed = true;
    }
    // runs the MATLAB code in octave-cli beside the component's functions, prints what it displays, returns the
    // file that the code wrote
    private String run(String statements, String result) throws MWException
    {
        if (fDisposed)
        {
            throw new MWException("This component instance has been disposed");
        }
        File work = null;
        try
        {
            work = Files.createTempDirectory("lamda").toFile();
            Files.writeString(new File(work, "call.m").toPath(), sWriter + "try\naddpath(" + toMatlab(fDirectory.getPath())
                + ");\n" + statements + "catch e\nf = fopen('err', 'w');\nfputs(f, e.message);\nfclose(f);\nend\n");
            Process octave = new ProcessBuilder("octave-cli", "-q", "-f", "call.m").directory(work)
                .redirectOutput(new File(work, "stdout")).redirectError(new File(work, "stderr")).start();
            int exit = octave.waitFor();
            System.out.print(read(work, "stdout"));
            if (new File(work, "err").exists() || exit != 0)
            {
                throw new MWException(exit != 0 ? read(work, "stderr") : read(work, "err"));
            }
            return result == null ? null : read(work, result);
        } catch (IOException | InterruptedException e)
        {
            throw new MWException("Cannot run octave-cli: " + e.getMessage());
        } finally
        {
            if (work != null)
            {
                for (File file : work.listFiles())
                {
                    file.delete();
                }
                work.delete();
            }
        }
    }
    private static String read(File directory, String name) throws IOException
    {
        return Files.readString(new File(directory, name).toPath(), StandardCharsets.UTF_8);
    }
    /**
     * Only Number, String, double[], double[][] and Object[] of these can be passed; the MATLAB
     * Runtime also converts other Java types such as int and boolean arrays.
     */
    private static String toMatlab(Object value) throws MWException
    {
        if (value instanceof Number)
        {
            return Double.toString(((Number) value).doubleValue());
        }
        if (value instanceof String)
        {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        StringBuilder text = new StringBuilder();
        if (value instanceof double[])
        {
            return toMatlab(new double[][] {(double[]) value}) + "'";
        } else if (value instanceof double[][])
        {
            for (double[] row : (double[][]) value)
            {
                for (double x : row)
                {
                    text.append(x).append(',');
                }
                text.append(';');
            }
            return "[" + text + "]";
        } else if (value instanceof Object[])
        {
            for (Object element : (Object[]) value)
            {
                text.append(toMatlab(element)).append(';');
            }
            return "{" + text + "}";
        }
        throw new MWException("Cannot pass a " + (value == null ? null : value.getClass().getName()) + " to MATLAB");
    }
    /**
     * Outputs come back only as double[][] or Object[] of them, whereas the MATLAB Runtime hands
     * back MWArray objects.
     */
    private static Object fromMatlab(Scanner in)
    {
        boolean cell = in.next().equals("C");
        int rows = in.nextInt();
        if (cell)
        {
            Object[] elements = new Object[rows];
            for (int i = 0; i < rows; i++)
            {
                elements[i] = fromMatlab(in);
            }
            return elements;
        }
        double[][] matrix = new double[rows][in.nextInt()];
        for (double[] row : matrix)
        {
            for (int j = 0; j < row.length; j++)
            {
                row[j] = Double.parseDouble(in.next());
            }
        }
        return matrix;
    }
}
