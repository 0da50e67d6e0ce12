/*
 * Geometry helpers for fitting a source image to a target size: one finds the centered source
 * region to crop so it matches the target's aspect ratio, the other finds where the whole source
 * lands inside the target when scaled to fit. A third allocates a bitmap and returns null instead
 * of throwing on OutOfMemoryError.
 */
package imageutil;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapUtils {

    /**
     * Result is in source pixels; outRect is reused when given, otherwise allocated, and aspect
     * ratios within 0.01 of each other keep the full source.
     */
    public static Rect calcCropRect(Rect outRect, int width, int height, float dstWidth, float dstHeight) {

        if (outRect == null) {
            outRect = new Rect();
        }
        float dstRatio = dstWidth / dstHeight;
        float srcRatio = width / (float) height;
        if (Math.abs(dstRatio - srcRatio) < 0.01) {
            //scale almost equal,so no need crop
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = width;
            outRect.bottom = height;
        } else if (srcRatio > dstRatio) {
            //need crop right/left
            float scale = dstHeight / height;
            float extra = width * scale - dstWidth;
            // Example: a 2000x1000 source for a 1000x1000 target gives scale 1 and extra 1000, so
            // 500 pixels go from each side, leaving left 500 and right 1500.
            int cropPixelsOriginal = (int) ((extra / scale) / 2);
            outRect.left = cropPixelsOriginal;
            outRect.top = 0;
            outRect.right = width - cropPixelsOriginal;
            outRect.bottom = height;
        } else {
            //need crop top/bottom
            float scale = dstWidth / width;
            float extra = height * scale - dstHeight;
            int cropPixelsOriginal = (int) ((extra / scale) / 2);
            outRect.left = 0;
            outRect.top = cropPixelsOriginal;
            outRect.right = width;
            outRect.bottom = height - cropPixelsOriginal;
        }
        return outRect;
    }

    /**
     * Result is in target coordinates and marks the area the whole source covers once scaled to
     * fit, centered along the axis that has spare room.
     */
    public static RectF calcCropRectF(RectF outRect, int width, int height, int dstWidth, int dstHeight) {
        if (outRect == null) {
            outRect = new RectF();
        }

        float dstRatio = dstWidth / (float) dstHeight;
        float srcRatio = width / (float) height;

        if (Math.abs(dstRatio - srcRatio) < 0.01) {
            //scale almost equal, fill the whole target
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = dstWidth;
            outRect.bottom = dstHeight;
        } else if (srcRatio > dstRatio) {
            outRect.left = 0;
            outRect.right = dstWidth;
            int dstCenter = dstHeight / 2;
            // Example: a 2000x1000 source in a 1000x1000 target has srcRatio 2 and half height 250,
            // so top is 250 and bottom is 750. Integer halving can lose a pixel on odd sizes.
            int dstHalfHeight = (int) (dstWidth / srcRatio) / 2;
            outRect.top = dstCenter - dstHalfHeight;
            outRect.bottom = dstCenter + dstHalfHeight;
        } else {
            int dstCenter = dstWidth / 2;
            // Example: a 1000x2000 source in a 1000x1000 target has srcRatio 0.5 and half width
            // 250, so left is 250 and right 750.
            int dstHalfWidth = (int) (dstHeight * srcRatio) / 2;
            outRect.left = dstCenter - dstHalfWidth;
            outRect.right = dstCenter + dstHalfWidth;
            outRect.top = 0;
            outRect.bottom = dstHeight;
        }
        return outRect;
    }

    /**
     * Any OutOfMemoryError is swallowed, so callers must handle a null result.
     */
    public static Bitmap createBitmapSafe(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = null;

            try {
                bitmap = Bitmap.createBitmap(width, height, config);
            } catch (OutOfMemoryError error) {
            }


        return bitmap;
    }
}
