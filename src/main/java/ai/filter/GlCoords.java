package ai.filter;

/**
 * Full-screen quad for GL_TRIANGLE_STRIP: vertex positions in clip space and the matching texture
 * coordinates (origin at the bottom left, as GL samples them).
 */
public class GlCoords {
    public static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };
}
