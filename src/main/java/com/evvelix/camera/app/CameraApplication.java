package com.evvelix.camera.app;

import android.app.Application;

import com.evvelix.android.ai.camera.R;

import app.assets.CloudAssets;
import app.filter5.AppSettings;
import app.filter5.HttpUtil;
import network.HttpManager;
import network.ServerUrls;

/**
 * The app's start, as the manifest names it: the initialisation that the launcher, the content
 * service's client and the API client expect to have run before the first screen. Every server
 * address comes from the server setting (network.ServerUrls).
 */
public class CameraApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.getInstance().init(this);
        HttpUtil.initHttp(this);
        CloudAssets.assetsUrl = ServerUrls.getAssetPackUrl(this);
        HttpManager.initialize(this, ServerUrls.getRequestConfig(this, getString(R.string.app_guid)));
    }
}
