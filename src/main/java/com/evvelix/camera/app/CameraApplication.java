package com.evvelix.camera.app;

import android.app.Application;

import app.filter5.AppSettings;
import app.filter5.HttpUtil;
import app.media2.AdManager;

/**
 * The app's start, as the manifest names it: the initialisation that the launcher, the content
 * service's client and the ad facade expect to have run before the first screen.
 */
public class CameraApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.getInstance().init(this);
        HttpUtil.initHttp(this);
        AdManager.getInstance().init(this);
    }
}
