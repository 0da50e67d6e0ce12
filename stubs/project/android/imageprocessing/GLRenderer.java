/* Stand-in for the GL image-processing framework (no registry serves it): base of every renderer.
 * Keeps the shader program handle, the render size and the shader hooks; nothing is drawn. */
package project.android.imageprocessing;

public abstract class GLRenderer {
    protected int programHandle;
    protected int width;
    protected int height;

    public void setRenderSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected String getVertexShader() {
        return "attribute vec4 a_Position;\nattribute vec2 a_TexCoord;\nvarying vec2 v_TexCoord;\n"
                + "void main() {\n  v_TexCoord = a_TexCoord;\n  gl_Position = a_Position;\n}\n";
    }

    protected String getFragmentShader() {
        return "precision mediump float;\nuniform sampler2D u_Texture0;\nvarying vec2 v_TexCoord;\n"
                + "void main() {\n  gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n}\n";
    }

    /** Called once the program is linked; subclasses look up their uniforms here. */
    protected void initShaderHandles() {
    }

    /** Called before each draw; subclasses upload their uniforms here. */
    protected void passShaderValues() {
    }

    public void destroy() {
        programHandle = 0;
    }
}
