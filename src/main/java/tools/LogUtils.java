package tools;

import android.util.Log;

/** Log lines of the cutout screens, under one tag. */
public class LogUtils {
    public static final String TAG = "Cutout";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
