package startup.hooks;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Runs before the home screen's super.onCreate: gives the window the home's dark background, so
 * no light frame shows while the first page is built.
 */
public class LaunchHook {

    public static void attach(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#181819")));
    }
}
