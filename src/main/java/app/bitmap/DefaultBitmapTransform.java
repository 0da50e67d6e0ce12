/*
 * Copies the pixels into an int array, blurs rows into a second array, then blurs columns back
 * into the first, and builds a new ARGB_8888 bitmap from the result. Each runBands call blocks
 * until all its bands are done, so the column pass starts only after the row pass has finished.
 * Bands never share lines, so they write disjoint pixels.
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Box blur of the given radius in pixels (ratio), one horizontal and one vertical pass, each pass
 * split into bands over BitmapProcessor's shared pool. A radius below 1 returns a copy.
 */
public class DefaultBitmapTransform implements BitmapTransform {

    @Override
    public Bitmap apply(Bitmap src, float ratio) {
        // The cast truncates: 2.7 gives radius 2, and 0.9 gives 0, which skips both passes.
        int radius = (int) ratio;
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius >= 1) {
            int[] temp = new int[pixels.length];
            runBands(height, (from, to) -> blurLines(pixels, temp, from, to, width, height, radius, true));
            runBands(width, (from, to) -> blurLines(temp, pixels, from, to, width, height, radius, false));
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    interface Band {
        void run(int from, int to);
    }

    private static void runBands(int lines, Band band) {
        // There are never more bands than lines, and always at least one: with 4 cores and 1000
        // rows there are 4 bands of 250 rows.
        int bands = Math.max(1, Math.min(BitmapProcessor.coreCount, lines));
        List<Callable<Object>> tasks = new ArrayList<>();
        for (int b = 0; b < bands; b++) {
            // Integer split with no gaps or overlap: 10 lines over 4 bands gives bounds 0, 2, 5,
            // 7, 10.
            final int from = lines * b / bands;
            final int to = lines * (b + 1) / bands;
            tasks.add(() -> {
                band.run(from, to);
                return null;
            });
        }
        try {
            BitmapProcessor.threadPool.invokeAll(tasks);
        } catch (InterruptedException e) {
            // Catching the exception clears the thread's interrupt flag, so it is set again for
            // the caller.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Averages each pixel of lines from..to-1 (rows when horizontal, else columns) with its
     * neighbours up to radius away along the line, edges clamped.
     */
    private static void blurLines(int[] in, int[] out, int from, int to, int width, int height, int radius, boolean horizontal) {
        int length = horizontal ? width : height;
        // The array is row-major, so neighbours along a column are width entries apart.
        int step = horizontal ? 1 : width;
        for (int line = from; line < to; line++) {
            int start = horizontal ? line * width : line;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut at the line ends: with radius 2, pixel 0 averages pixels 0 to
                // 2, so n is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    // Unsigned shift, so an alpha of 128 or more is not sign-extended into a
                    // negative sum.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[start + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
