import org.lwjgl.opengl.ARBShaderObjects;

import the.dmkn.ForgeLoader;

/**
 * A linked GL program and its uniforms, set by name.
 */
public class Shaders {
    public static final Shaders defaultProgram = new Shaders(ForgeLoader.prepareShader(4), ForgeLoader.prepareShader(1));
    private final int program;

    private Shaders(int vertexShader, int fragmentShader) {
        program = ARBShaderObjects.glCreateProgramObjectARB();
        ARBShaderObjects.glAttachObjectARB(program, vertexShader);
        ARBShaderObjects.glAttachObjectARB(program, fragmentShader);
        ARBShaderObjects.glLinkProgramARB(program);
        if (ARBShaderObjects.glGetObjectParameteriARB(program, ARBShaderObjects.GL_OBJECT_LINK_STATUS_ARB) == 0)
            throw new RuntimeException("Error while linking shaders: " + ARBShaderObjects.glGetInfoLogARB(program));
    }

    public void use() {
        ARBShaderObjects.glUseProgramObjectARB(program);
    }

    public void unbind() {
        ARBShaderObjects.glUseProgramObjectARB(0);
    }

    public void setUniformFloatVec(String name, float... values) {
        setUniformFloats(name, values);
    }

    public void setUniformDoubles(String name, double... values) {
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) floats[i] = (float) values[i];
        setUniformFloats(name, floats);
    }

    public void setUniformInts(String name, int value) {
        ARBShaderObjects.glUniform1iARB(location(name), value);
    }

    public void setUniformFloats(String name, float[] v) {
        int location = location(name);
        if (v.length == 1) ARBShaderObjects.glUniform1fARB(location, v[0]);
        else if (v.length == 2) ARBShaderObjects.glUniform2fARB(location, v[0], v[1]);
        else if (v.length == 3) ARBShaderObjects.glUniform3fARB(location, v[0], v[1], v[2]);
        else ARBShaderObjects.glUniform4fARB(location, v[0], v[1], v[2], v[3]);
    }

    private int location(String name) {
        return ARBShaderObjects.glGetUniformLocationARB(program, name);
    }
}
