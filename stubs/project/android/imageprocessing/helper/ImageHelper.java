/* Stand-in for the GL image-processing framework: texture helpers. No GL context exists under this
 * stand-in, so a bitmap gets a fresh texture name without any upload. */
package project.android.imageprocessing.helper;

import android.graphics.Bitmap;

public class ImageHelper {
    private static int lastTexture;

    public static synchronized int bitmapToTexture(Bitmap bitmap) {
        return ++lastTexture;
    }
}
