/*
 * Shows a toast for a message, short by default, and does nothing when the context or the message
 * is null.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages to the user.
 */
public final class ToastUtil {

    public static void show(Context context, String message) {
        showWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    public static void showWithDuration(Context context, String message, int duration) {
        if (context == null || message == null) {
            return;
        }
        // The toast is built on the application context, not on the context that was passed in.
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }
}
