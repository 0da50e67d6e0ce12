package com.evvelix.camera.app;

import android.app.Application;

import com.evvelix.android.ai.camera.R;

import ai.filter.Logger;
import app.assets.CloudAssets;
import app.callback.ResultCallback;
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
        HttpManager.getInstance().execute(new ResultCallback() {
            @Override
            public void onSuccess(String output, boolean rewardedVideoAvailable) {
                Logger.logInfo("auth ready");
            }

            @Override
            public void onFailure(String error) {
                Logger.logError(error);
            }
        });
    }
}
