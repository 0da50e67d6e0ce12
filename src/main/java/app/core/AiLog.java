package app.core;

import android.util.Log;

/**
 * Logging under the "AIFilter" tag, silent unless debugEnabled is set.
 */
public class AiLog {
    private static final String TAG = "AIFilter";
    public static boolean debugEnabled;

    public static void logDebug(String message) {
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }

    /**
     * Errors are dropped too while debugEnabled is false.
     */
    public static void logError(String message) {
        if (debugEnabled) {
            Log.e(TAG, message);
        }
    }
}
