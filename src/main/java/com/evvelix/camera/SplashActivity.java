/*
 * Launch screen that loads the resource summary off the main thread and then routes the user to
 * the permission screen, the main screen, or an app-open ad. Non-pro users see a ready ad at once;
 * otherwise the screen waits for an ad to load while a 10-second countdown runs. timedOut decides
 * whether navigateToMain may leave, and adShowing stops the countdown from leaving while an ad is
 * on screen. The load listener and the timer are removed when the screen is destroyed.
 */
package com.evvelix.camera;

import android.content.Intent;
import android.os.CountDownTimer;

import com.evvelix.android.ai.camera.R;
import app.media2.AdManager;
import com.evvelix.camera.app.BaseActivity;

import ai.filter.AppUtils;
import ai.filter.Logger;
import util.ToastUtil;

import app.assets.CloudAssets;
import app.filter5.AppSettings;
import app.filter5.ResManager;

import analytics.SimpleObserver;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SplashActivity extends BaseActivity {
    
    public boolean adShowing = false;
    // Set once the splash may leave for the main screen.
    public boolean timedOut = false;
    /**
     * Removes itself first, so it acts at most once; a load arriving after the countdown expired
     * is ignored.
     */
    public final AppOpenAdManager.OnOpenAdLoadedListener openAdListener =  new AppOpenAdManager.OnOpenAdLoadedListener(){

        @Override
        public void onAdLoaded() {
            removeOpenAdListener();
            Logger.logDebug("splash onOpenAdLoaded");

            if (!timedOut) {
                showOpenAd();
            }
        }

        @Override
        public void onAdFailedToLoad() {
            removeOpenAdListener();
            adShowing = false;
            // A failed load ends the wait at once: timedOut must be true or navigateToMain does
            // nothing.
            timedOut = true;

            navigateToMain();
        }
    };

    public CountDownTimer splashTimer = null;

    @Override
    public void initViews() {
        getComponent().flushEvents();

        Observable.create(new ObservableOnSubscribe<Object>(){
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Runs on an io thread; completion is delivered on the main thread, where
                // startFlow touches views and starts activities.
                ResManager.getInstance().loadSummary(getAssets());
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Object>(){
            @Override
            public void onComplete() {
                super.onComplete();

                startFlow();
            }
        });

        // Called right after subscribing, not after the summary load finishes.
        CloudAssets.ensureAssets(this);
    }

    @Override
    public void initData() {}

    public final void navigateToMain() {
        // Leaving is allowed only after the timer ran out, the ad finished, or loading failed;
        // each of those sets timedOut first.
        if( !timedOut ){
            return;
        }

        AppUtils.openMainActivity(this);
        finish();

        if( splashTimer != null ){
            splashTimer.cancel();
            splashTimer = null;
        }
    }

    public final void startCountdown(long timeoutSeconds) {
        // Seconds become milliseconds, so 10 gives a 10,000 ms timer with unused one-second ticks.
        splashTimer = new CountDownTimer(timeoutSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                // While an ad is up, expiry leaves the screen open; the ad's completion callback
                // then navigates.
                if(adShowing){
                    Logger.logDebug("open is showing. waiting for user operation.");
                    return;
                }

                timedOut = true;
                removeOpenAdListener();

                navigateToMain();
            }
        }.start();
    }

    public void startFlow() {

        if( isFinishing() ){
            finish();
            return;
        }

        // Without a loaded summary the app cannot continue, so it shows an error and closes.
        if( AppSettings.getInstance().getSummary() == null ){
            ToastUtil.show(this, getString(R.string.unknown_error));
            finish();
            return;
        }

        // Both camera and storage must be granted; otherwise the permission screen replaces the
        // splash.
        boolean permitted = hasRequiredPermissions();

        if( !permitted ){
            Logger.logWarning("SplashActivity Start activity");
            Intent intent = new Intent(this, PermissionRequestActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        boolean isPro = AppSettings.getInstance().isPro();
        if(isPro){
            AppUtils.openMainActivity(this);
            finish();
        }
        else{
            AppOpenAdManager appOpenAdManager = AdManager.getInstance().getAppOpenAdManager();
            boolean available = appOpenAdManager.isAdAvailable();
            if( available ){
                showOpenAd();
            }else{
                appOpenAdManager.addOnOpenAdLoadedListener(openAdListener);
                startCountdown(10L);
            }
        }
    }

    public final boolean hasRequiredPermissions(){
        boolean grantedCamera = AppUtils.hasCameraPermission(this);
        boolean grantedStorage = AppUtils.hasStoragePermission(this);
        return grantedCamera && grantedStorage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_layout;
    }

    public final void showOpenAd(){

        // Set before the ad is shown so a countdown that ends meanwhile waits instead of leaving.
        adShowing = true;

        AppOpenAdManager mgr = AdManager.getInstance().getAppOpenAdManager();
        mgr.showAdIfAvailable(this, new AppOpenAdManager.OnShowAdCompleteListener(){
            @Override
            public void onShowAdComplete(){
                adShowing = false;
                // Completing the ad counts as permission to leave, even if the countdown is still
                // running.
                timedOut = true;

                navigateToMain();
            }
        });
    }

    public final void removeOpenAdListener(){
        AdManager.getInstance().getAppOpenAdManager().removeOnOpenAdLoadedListener(openAdListener);
    }

    @Override
    public void onDestroy(){
        // Stops the ad manager and the timer from calling back into this activity after it is
        // gone.
        removeOpenAdListener();
        if( splashTimer != null ){
            splashTimer.cancel();
            splashTimer = null;
        }
        super.onDestroy();
    }
}
