package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ai.filter.Logger;

import java.util.UUID;

/**
 * Makes request nonces and looks up the device's advertising id.
 */
public final class NonceGenerator {

    public interface IdListener {
        void onId(String id);
    }

    /**
     * A random 32-character hex nonce.
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Looks the advertising id up off the main thread and hands it to the listener on the main
     * thread: "" when there is none or the user limited ad tracking.
     */
    public static void fetchAdvertisingId(Context context, IdListener listener) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String id = "";
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                    if (info != null && !info.isLimitAdTrackingEnabled() && info.getId() != null) {
                        id = info.getId();
                    }
                } catch (Exception e) {
                    Logger.logWarning("advertising id unavailable: " + e.getMessage());
                }
                final String result = id;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onId(result);
                    }
                });
            }
        }, "gaid").start();
    }
}
