/* Stand-in for the GL image-processing framework: the root source that feeds a bitmap into the
 * filter graph. It keeps the bitmap and its size; no texture is uploaded, a frame hands the bitmap on. */
package project.android.imageprocessing.input;

import android.graphics.Bitmap;

import project.android.imageprocessing.FastImageProcessingView;

public class ImageResourceInput extends GLTextureOutputRenderer {
    private final Bitmap bitmap;

    public ImageResourceInput(FastImageProcessingView view, Bitmap bitmap) {
        this.bitmap = bitmap;
        setRenderSize(bitmap.getWidth(), bitmap.getHeight());
    }

    public void drawFrame() {
        handOn(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImageWidth() {
        return bitmap.getWidth();
    }

    public int getImageHeight() {
        return bitmap.getHeight();
    }
}
