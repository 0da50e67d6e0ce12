package report;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

/**
 * Writes the analytics payloads the trackers build to the log.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";

    public static void report(JSONObject event) {
        report(LogLevel2.INFO, event);
    }

    public static void reportAction(JSONObject action) {
        report(LogLevel2.INFO, action);
    }

    public static void report(LogLevel2 level, JSONObject payload) {
        if (level == LogLevel2.ERROR) {
            Log.e(TAG, String.valueOf(payload));
        } else {
            Log.i(TAG, String.valueOf(payload));
        }
    }

    /**
     * Marks in the log that a screen came to the front.
     */
    public static void report(Activity activity) {
        Log.i(TAG, "resumed " + activity.getClass().getSimpleName());
    }
}
