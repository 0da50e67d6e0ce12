/*
 * Static wrappers over android.util.Log, one per level, passing tag, message and any Throwable
 * straight through.
 */
package imageutil;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * The Throwable variants let Log print the stack trace with the message.
     */
    public static void warnWithThrowable(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
