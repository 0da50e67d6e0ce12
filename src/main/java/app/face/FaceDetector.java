package app.face;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Tells whether a photo shows a face, with the platform's face finder. It works on an RGB_565
 * copy of even width, scaled down to at most MAX_SIDE pixels on the longer side.
 */
public class FaceDetector {
    private static final int MAX_SIDE = 1024;

    public static boolean hasFace(Context context, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 2 || bitmap.getHeight() < 1) {
            return false;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int width = Math.max(2, Math.round(bitmap.getWidth() * scale) & ~1);
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        Bitmap rgb565 = scaled.copy(Bitmap.Config.RGB_565, false);
        if (scaled != bitmap) {
            scaled.recycle();
        }
        if (rgb565 == null) {
            return false;
        }
        android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[1];
        int found = new android.media.FaceDetector(width, height, faces.length).findFaces(rgb565, faces);
        rgb565.recycle();
        return found > 0;
    }
}
