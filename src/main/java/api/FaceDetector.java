package api;

import android.content.Context;

import network.ServerUrls;

/**
 * Where the body-segmentation service is: the content service of the app's server setting
 * (network.ServerUrls), without a trailing slash. init(Context) reads the setting.
 */
public final class FaceDetector {
    public static volatile String baseUrl = "";

    public static void init(Context context) {
        baseUrl = ServerUrls.getContentUrl(context);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
