/*
 * Gates stack-trace printing and verbose Android logging behind the public static flag enabled,
 * which starts true; logThrowable also skips null.
 */
package app.util.io;

import android.util.Log;

public class LogUtils {

    public static boolean enabled = true;

    public static void logThrowable(Throwable throwable) {
        if (enabled && throwable != null) {
            throwable.printStackTrace();
        }
    }


    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }
}
