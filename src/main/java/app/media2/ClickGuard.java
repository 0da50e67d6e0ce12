package app.media2;

import java.util.TimeZone;

/**
 * Drops a second tap that follows the previous one too quickly.
 */
public final class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    /**
     * True when this tap comes within 500 ms of the previous one; every call counts as a tap.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }

    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }
}
