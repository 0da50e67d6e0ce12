/*
 * Call init once the GL context is current, then setSize with the surface size, and setOutputSize
 * when a filter needs the frame as a texture. On each frame, call setTransformMatrix with the
 * SurfaceTexture's matrix before renderTexture. The width and height fields are the viewport
 * drawTexture uses; renderTexture swaps in the output size while it draws off-screen, then
 * restores them. Whether frameBuffer is null is the only thing that chooses between the two paths.
 */
package app.camera;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import ai.filter.GlCoords;
import ai.filter.GlUtils;

import java.nio.FloatBuffer;

/**
 * Draws the camera's external (OES) texture with the SurfaceTexture transform, either straight to
 * the current surface (drawTexture) or into an off-screen 2D texture that a filter then consumes
 * (renderTexture, once setOutputSize has made the frame buffer). Needs a current GL context.
 */
public class OutputRenderer {
    /**
     * Positions pass through as clip coordinates; the texture coordinate is multiplied by the
     * SurfaceTexture's 4x4 matrix and only xy is kept.
     */
    public static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "uniform mat4 textureTransform;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;\n" +
            "}\n";
    /**
     * The #extension line has to come before any other statement, and the external sampler type is
     * what lets the shader read the camera's OES texture.
     */
    public static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}\n";

    /**
     * These handles are filled by init; a name the linked program doesn't have gives -1.
     */
    public int program;
    public int positionHandle;
    public int texCoordHandle;
    public int transformHandle;
    public int samplerHandle;
    public int width;
    public int height;
    public int[] frameBuffer;
    public int[] frameTexture;
    private int outputWidth;
    private int outputHeight;
    /**
     * Starts as all zeros, so setTransformMatrix has to run before the first draw for the texture
     * coordinates to vary.
     */
    public float[] transformMatrix = new float[16];
    public FloatBuffer vertexBuffer = GlUtils.toFloatBuffer(GlCoords.VERTEX_COORDS);
    public FloatBuffer texCoordBuffer = GlUtils.toFloatBuffer(GlCoords.TEX_COORDS);

    public void init() {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Deleting after linking only marks the shaders for deletion; the program keeps its
        // compiled code.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        // These names must match the shader strings above; renaming one side alone makes the
        // handle -1.
        positionHandle = GLES20.glGetAttribLocation(program, "position");
        texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        transformHandle = GLES20.glGetUniformLocation(program, "textureTransform");
        samplerHandle = GLES20.glGetUniformLocation(program, "inputImageTexture");
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * (Re)creates the off-screen frame buffer and its texture at the given size.
     */
    public void setOutputSize(int width, int height) {
        // Frees any earlier frame buffer and texture first, so calling this again on a size change
        // does not leave the old ones allocated.
        resetSize();
        outputWidth = width;
        outputHeight = height;
        frameBuffer = new int[1];
        frameTexture = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        frameTexture[0] = GlUtils.createTexture(GLES20.GL_TEXTURE_2D);
        // Allocates storage on the 2D texture that is currently bound, which must be the one
        // createTexture just returned. Null data leaves its contents undefined until the first
        // draw.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, frameTexture[0], 0);
        // Unbinding points later draws at the default frame buffer, which is the window surface.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Drops the off-screen frame buffer, so frames go straight to the surface again.
     */
    public void resetSize() {
        if (frameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            GLES20.glDeleteTextures(1, frameTexture, 0);
            frameBuffer = null;
            frameTexture = null;
        }
    }

    public void setTransformMatrix(float[] matrix) {
        // Copies the 16 values, so the caller may reuse its array for the next frame.
        System.arraycopy(matrix, 0, transformMatrix, 0, 16);
    }

    public void drawTexture(int oesTexture, FloatBuffer vertices, FloatBuffer texCoords) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        // glVertexAttribPointer reads from the buffer's current position, so the buffer is rewound
        // on each draw; each vertex has two floats.
        vertices.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        texCoords.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glUniformMatrix4fv(transformHandle, 1, false, transformMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        // Sampler 0 matches the texture unit chosen by glActiveTexture above.
        GLES20.glUniform1i(samplerHandle, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    /**
     * Draws the camera frame into the off-screen texture and returns that texture's id; without
     * a frame buffer it draws to the surface and returns the camera texture.
     */
    public int renderTexture(int oesTexture) {
        if (frameBuffer == null) {
            drawTexture(oesTexture, vertexBuffer, texCoordBuffer);
            return oesTexture;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // For example, a 1080x1920 surface and a 720x1280 output give a 720x1280 viewport for this
        // draw; the surface size is then restored for later direct draws.
        int surfaceWidth = width;
        int surfaceHeight = height;
        width = outputWidth;
        height = outputHeight;
        drawTexture(oesTexture, vertexBuffer, texCoordBuffer);
        width = surfaceWidth;
        height = surfaceHeight;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return frameTexture[0];
    }
}
