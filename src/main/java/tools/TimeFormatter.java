package tools;

import java.util.Locale;

/**
 * Formats a time in whole seconds as minutes and seconds, e.g. 75 as "01:15".
 */
public class TimeFormatter {
    public static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
