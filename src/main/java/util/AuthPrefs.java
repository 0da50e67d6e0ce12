package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ai.filter.Logger;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.kochava.tracker.Tracker;

import app.media2.Prefs;

/**
 * The attribution side of auth: whether the Kochava tracker runs, its device id, the install
 * referrer (looked up once and kept in prefs) and the nonce of the last registration.
 */
public final class AuthPrefs {

    public interface ReferrerListener {
        void onReferrer(String referrer);
    }

    private static Context appContext;
    private static String installReferrer;

    public static boolean isInitialized() {
        return Tracker.getInstance().isStarted();
    }

    /**
     * Kochava's id of this device, which the register body sends as kochava_device_id.
     */
    public static String getAppGuid() {
        return Tracker.getInstance().getDeviceId();
    }

    /**
     * Hands the install referrer to the listener on the main thread: the stored one when there is
     * one, else the one the Play Store reports, or "" when it reports none.
     */
    public static void fetchInstallReferrer(Context context, ReferrerListener listener) {
        appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        String stored = getInstallReferrer();
        if (!stored.isEmpty()) {
            main.post(() -> listener.onReferrer(stored));
            return;
        }
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(appContext).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                String referrer = "";
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        referrer = client.getInstallReferrer().getInstallReferrer();
                        installReferrer = referrer;
                        Prefs.put(appContext, "install_referrer", referrer);
                    } catch (Exception e) {
                        Logger.logWarning("install referrer unavailable: " + e.getMessage());
                    }
                }
                client.endConnection();
                final String result = referrer == null ? "" : referrer;
                main.post(() -> listener.onReferrer(result));
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public static String getInstallReferrer() {
        if (installReferrer == null && appContext != null) {
            installReferrer = (String) Prefs.get(appContext, "install_referrer", "");
        }
        return installReferrer == null ? "" : installReferrer;
    }

    public static void saveAuthUrl(String nonce) {
        if (appContext != null) {
            Prefs.put(appContext, "auth_nonce", nonce);
        }
    }
}
