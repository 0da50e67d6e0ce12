package graphics;

import android.graphics.Color;

/** Colour arithmetic. */
public final class ColorTools {

    /** Brightness of a colour from 0 (black) to 1 (white), weighting red, green and blue as the eye does. */
    public static double luminance(int color) {
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0;
    }
}
