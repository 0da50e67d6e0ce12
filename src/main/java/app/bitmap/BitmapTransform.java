/*
 * Contract for producing a bitmap from a source bitmap and a float ratio.
 */
package app.bitmap;

import android.graphics.Bitmap;

public interface BitmapTransform {
    Bitmap apply(Bitmap src, float ratio);
}
