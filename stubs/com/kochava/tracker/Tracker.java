/*
 * Stand-in for the Kochava attribution tracker (no registry serves the Kochava SDK): it starts, sends nothing, and an
 * attribution request is answered on the main thread with an empty, unattributed result.
 */
package com.kochava.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.log.LogLevel;

import org.json.JSONObject;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private LogLevel logLevel = LogLevel.INFO;
    private String appGuid;
    private String deviceId;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void startWithAppGuid(Context context, String appGuid) {
        this.appGuid = appGuid;
    }

    /** True once startWithAppGuid has run. */
    public boolean isStarted() {
        return appGuid != null;
    }

    /** This install's Kochava device id (made when the tracker starts), or "" before that. */
    public String getDeviceId() {
        if (appGuid == null) {
            return "";
        }
        if (deviceId == null) {
            deviceId = "KA" + java.util.UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }

    public void retrieveInstallAttribution(RetrievedInstallAttributionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRetrievedInstallAttribution(JSONObject::new));
    }
}
