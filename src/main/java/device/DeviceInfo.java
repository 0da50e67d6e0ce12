package device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name and the device's HTTP user agent.
 */
public final class DeviceInfo {

    /**
     * versionName, or "" when the package can't be looked up.
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The system's default user agent (http.agent), or "" when it has none.
     */
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
