package assets;

import android.util.Log;

/** Debug log lines of the sticker views. */
public class DebugLog {
    public static final String TAG = "Sticker";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
