package com.android.installreferrer.api;

/**
 * Stand-in for the Play Install Referrer library's listener (not on Maven Central).
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
