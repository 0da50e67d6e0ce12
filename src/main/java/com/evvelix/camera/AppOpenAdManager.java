package com.evvelix.camera;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-open ad shown at start. No ad network is linked into this build, so no ad ever loads:
 * each load reports failure to the listeners, and showing completes at once.
 */
public class AppOpenAdManager {

    public interface OnOpenAdLoadedListener {
        void onAdLoaded();

        void onAdFailedToLoad();
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    private final List<OnOpenAdLoadedListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean isAdAvailable() {
        return false;
    }

    /**
     * Registers listener and starts a load; the load fails, and the listener hears so.
     */
    public void addOnOpenAdLoadedListener(OnOpenAdLoadedListener listener) {
        listeners.add(listener);
        loadAd();
    }

    public void removeOnOpenAdLoadedListener(OnOpenAdLoadedListener listener) {
        listeners.remove(listener);
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnOpenAdLoadedListener listener : new ArrayList<>(listeners)) {
                    listener.onAdFailedToLoad();
                }
            }
        });
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        listener.onShowAdComplete();
    }
}
