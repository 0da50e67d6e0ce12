package util;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen from another.
 */
public class ActivityHelper {
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
