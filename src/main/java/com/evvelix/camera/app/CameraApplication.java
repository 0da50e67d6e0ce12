package com.evvelix.camera.app;

import android.app.Application;

import com.evvelix.android.ai.camera.R;

import java.io.File;

import ai.filter.Logger;
import app.assets.CloudAssets;
import app.assets.FileUtils;
import app.callback.ResultCallback;
import app.filter5.AppSettings;
import app.filter5.HttpUtil;
import app.media2.MediaFileUtil;
import network.HttpManager;
import network.ServerUrls;

/**
 * The app's start, as the manifest names it: the initialisation that the launcher, the content
 * service's client and the API client expect to have run before the first screen. Every server
 * address comes from the server setting (network.ServerUrls). The fonts and the preset music
 * ship as asset zips, unpacked once into the external files folder where their readers look.
 */
public class CameraApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.getInstance().init(this);
        HttpUtil.initHttp(this);
        CloudAssets.assetsUrl = ServerUrls.getAssetPackUrl(this);
        try {
            File files = getExternalFilesDir("");
            if (!new File(files, "fonts").exists()) {
                FileUtils.unzip(this, "fonts.zip", files.getPath());
            }
            // Stops at its first entry, the m4r folder, once that is there.
            MediaFileUtil.unzip(this, "m4r.zip", files.getPath(), true);
        } catch (Exception e) {
            Logger.logError("fonts or music not unpacked: " + e);
        }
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
