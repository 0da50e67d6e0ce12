package com.android.installreferrer.api;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the Play Install Referrer client (not on Maven Central): there is no Play Store
 * here, so a connection always finishes with SERVICE_UNAVAILABLE and no referrer.
 */
public class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws IOException {
        throw new IOException("not connected");
    }

    public void endConnection() {
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
