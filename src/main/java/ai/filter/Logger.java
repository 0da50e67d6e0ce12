/*
 * Sends messages to Android's log only while the static enabled flag is true. The flag defaults to
 * false, so nothing is logged until something sets it. The plain methods use the tag AIFilter; the
 * WithTag ones use the caller's tag.
 */
package ai.filter;

import android.util.Log;

public class Logger {
    public static boolean enabled;

    public static void logInfo(String msg) {
        if (enabled) {
            Log.i("AIFilter", msg);
        }
    }

    public static void logError(String msg) {
        if (enabled) {
            Log.e("AIFilter", msg);
        }
    }

    public static void logWarning(String msg) {
        if (enabled) {
            Log.w("AIFilter", msg);
        }
    }

    public static void logDebug(String msg) {
        if (enabled) {
            Log.d("AIFilter", msg);
        }
    }

    public static void logDebugWithTag(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void logErrorWithTag(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
