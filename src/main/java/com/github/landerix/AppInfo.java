/*
 * Holds app and device identifiers. Bundle id, version and user agent are fixed at construction,
 * while the referrer, kochava_device_id and advertising id are filled later by init. Until init
 * runs, those three read as empty strings.
 */
package com.github.landerix;

import android.text.TextUtils;

import device.DeviceInfo;

public final class AppInfo {
    private String install_referrer = "";
    private String kochava_device_id = "";
    private String advertising_id = "";
    private final String bundle_id;
    private final String app_version;
    private final String device_ua;

    public AppInfo(String bundle_id, String app_version, String device_ua) {
        this.bundle_id = bundle_id;
        this.app_version = app_version;
        this.device_ua = device_ua;
    }

    /**
     * A null referrer or advertising id becomes an empty string; kochava_device_id is stored as
     * given, null included.
     */
    public void init(String install_referrer, String kochava_device_id, String
            advertising_id) {
        this.install_referrer = install_referrer == null ? "" : install_referrer;
        this.kochava_device_id = kochava_device_id;
        this.advertising_id = advertising_id == null ? "" : advertising_id;
    }

    public String getAdvertisingId() {
        return advertising_id;
    }

    public String getAppVersion() {
        return app_version;
    }

    public String getBundleId() {
        return bundle_id;
    }

    /**
     * A null or empty user agent falls back to DeviceInfo's default.
     */
    public String getDeviceUserAgent() {
        return TextUtils.isEmpty(device_ua) ? DeviceInfo.getDefaultUserAgent() : device_ua;
    }

    public String getInstallReferrer() {
        return install_referrer;
    }

    public String getKochavaDeviceId() {
        return kochava_device_id;
    }
}
