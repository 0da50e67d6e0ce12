/*
 * Helpers for OpenGL ES 2.0 setup: copying float arrays into buffers GL can read, and creating
 * texture objects with nearest minifying, linear magnifying and clamp-to-edge wrapping. The GL
 * calls need a current GL context on the calling thread.
 */
package ai.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GlUtils {

    public static FloatBuffer toFloatBuffer(float[] array) {
        // Uses four bytes per float, in a direct buffer in native byte order as GL vertex data
        // requires. Resetting the position to 0 lets GL read from the start.
        ByteBuffer bb = ByteBuffer.allocateDirect(array.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(array);
        fb.position(0);
        return fb;
    }

    public static int createTexture(int textureTargetType){
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // The new texture stays bound to the target after return.
        GLES20.glBindTexture(textureTargetType, textures[0]);
        GLES20.glTexParameterf(textureTargetType, GL10.GL_TEXTURE_MIN_FILTER,
                GL10.GL_NEAREST);
        GLES20.glTexParameterf(textureTargetType, GL10.GL_TEXTURE_MAG_FILTER,
                GL10.GL_LINEAR);

        GLES20.glTexParameterf(textureTargetType, GL10.GL_TEXTURE_WRAP_S,
                GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(textureTargetType, GL10.GL_TEXTURE_WRAP_T,
                GL10.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    public static int createExternalTexture(){
        return createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }
}
