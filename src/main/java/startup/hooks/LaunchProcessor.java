package startup.hooks;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.media2.NetworkUtil;

/**
 * Runs before the home screen's super.onCreate: applies the night-mode choice of the settings
 * screen, so the screen is created in that mode rather than recreated afterwards.
 */
public class LaunchProcessor {

    public static void process(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getDelegate().setLocalNightMode(NetworkUtil.isNightModeEnabled(activity)
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
