/*
 * Wraps a cutout bitmap only after checking that at least one of its pixels is not fully
 * transparent. Builder.build runs that check and stores either the bitmap or null, so callers test
 * getSubject for null instead of scanning pixels themselves.
 */
package matting;

import android.graphics.Bitmap;

/**
 * The outcome of an AI cutout: the cut subject, or no subject when the service returned nothing
 * or a picture with no visible pixel.
 */
public class MattingResult {
    public final Bitmap subject;

    public MattingResult(Bitmap subject) {
        this.subject = subject;
    }

    public static Builder from(Bitmap cutout) {
        return new Builder(cutout);
    }

    public Bitmap getSubject() {
        return subject;
    }

    public static class Builder {
        public final Bitmap cutout;

        public Builder(Bitmap cutout) {
            this.cutout = cutout;
        }

        public MattingResult build() {
            return new MattingResult(hasVisiblePixel(cutout) ? cutout : null);
        }

        public static boolean hasVisiblePixel(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                return false;
            }
            // A bitmap with no alpha channel is opaque everywhere, so there is nothing to scan.
            if (!bitmap.hasAlpha()) {
                return true;
            }
            int w = bitmap.getWidth();
            // One row buffer is reused for every line, so the scan holds width ints rather than
            // the whole image.
            int[] row = new int[w];
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.getPixels(row, 0, w, 0, y, w, 1);
                for (int pixel : row) {
                    // The unsigned shift leaves just the alpha byte of an ARGB pixel; 0x01000000
                    // gives 1, which counts as visible.
                    if ((pixel >>> 24) != 0) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
