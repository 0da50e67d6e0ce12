package app.media2;

import android.app.Activity;

import com.evvelix.android.ai.camera.R;

import java.util.TimeZone;

import app.dialog.MessageLoadingDialog;

/**
 * Drops a second tap that follows the previous one too quickly, and makes the wait dialogs a tap
 * starts.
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

    /**
     * Shows a wait dialog with message and returns it for dismissal.
     */
    public static MessageLoadingDialog showLoadingDialog(Activity activity, String message) {
        MessageLoadingDialog dialog = new MessageLoadingDialog(activity, message);
        dialog.show();
        return dialog;
    }

    /**
     * The wait dialog of a save, not yet shown.
     */
    public static MessageLoadingDialog createSaveDialog(Activity activity) {
        return new MessageLoadingDialog(activity, activity.getString(R.string.saving));
    }
}
