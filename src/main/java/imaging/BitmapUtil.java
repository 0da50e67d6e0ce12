package imaging;

import android.graphics.Bitmap;

/**
 * Pixel helpers for the style model: its input is interleaved RGB floats in 0..255, its output the
 * same, packed back into opaque ARGB pixels.
 */
public class BitmapUtil {

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static float[] extractPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] rgb = new float[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            rgb[i * 3] = (pixels[i] >> 16) & 0xff;
            rgb[i * 3 + 1] = (pixels[i] >> 8) & 0xff;
            rgb[i * 3 + 2] = pixels[i] & 0xff;
        }
        return rgb;
    }

    /** Channels outside 0..255 are clamped. */
    public static int packRgb(int r, int g, int b) {
        return 0xff000000 | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
