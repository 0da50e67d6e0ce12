/*
 * Keeps a boolean setting through Prefs and asks the connectivity service for the network state;
 * the two parts are independent, and each call reads the current value instead of caching it.
 */
package app.media2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The night mode setting, and whether the device is online.
 */
public final class NetworkUtil {
    private static final String KEY_NIGHT_MODE = "night_mode";

    public static boolean isNightModeEnabled(Context context) {
        return (Boolean) Prefs.get(context, KEY_NIGHT_MODE, false);
    }

    public static void setNightModeEnabled(Context context, boolean enabled) {
        Prefs.put(context, KEY_NIGHT_MODE, enabled);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline, so the method returns
        // false instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
