package image;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import project.android.imageprocessing.input.GLTextureInputRenderer;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

/**
 * End of a filter graph: reads each finished frame back into a bitmap and hands it to a view.
 */
public class ImageViewTarget implements GLTextureInputRenderer {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private final BitmapCallback callback;

    public ImageViewTarget(BitmapCallback callback) {
        this.callback = callback;
    }

    /**
     * The frame is in the framebuffer the source just drew; its pixels are read at the source's
     * size.
     */
    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
        callback.onBitmapReady(bitmap);
    }
}
