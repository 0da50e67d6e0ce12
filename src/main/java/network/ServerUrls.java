package network;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvelix.android.ai.camera.R;

/**
 * The setting that says where the app's servers are. Every server address (the API's token,
 * config, redeem and link-check URLs, the content service, the asset pack) is built from one base
 * URL: the pref "base_url" of "server_settings" when it is set (a local run or a test points it at
 * its loopback server), else the resource R.string.base_auth_url.
 */
public final class ServerUrls {
    private static final String PREFS = "server_settings";

    public static String getBaseUrl(Context context) {
        String url = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("base_url", "");
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.base_auth_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static void setBaseUrl(Context context, String url) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString("base_url", url).commit();
    }

    /**
     * The content service's base, without the trailing slash (paths start with "/").
     */
    public static String getContentUrl(Context context) {
        String base = getBaseUrl(context);
        return base.substring(0, base.length() - 1);
    }

    /**
     * The API's addresses: apiUrl (config, redeem, link check), tokenUrl and userStatusUrl.
     */
    public static RequestConfig getRequestConfig(Context context, String appKey) {
        String base = getBaseUrl(context);
        return new RequestConfig(appKey, base + "api/", base + "api/token", base + "api/user/status");
    }

    public static String getAssetPackUrl(Context context) {
        return getBaseUrl(context) + "assets/MyAssets.zip";
    }
}
