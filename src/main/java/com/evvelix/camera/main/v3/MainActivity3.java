/*
 * Hosts the two-tab main screen: a bottom ImageTabSelector switches fragment_container between a
 * home MainFragment and an ExtraFiltersFragment, showing one page and hiding the other. onCreate
 * runs launch hooks before super, loads favorite ids into an in-memory list that is mirrored
 * through FavoriteUtil, and recovers pages by their "home"/"user" tags. It then builds the tabs
 * and starts the remote config listener, network requests, billing, analytics, the link history
 * database and the consent check. A remote config update reloads the summary and refreshes both
 * pages. onDestroy unregisters the listener and closes the database.
 */
package com.evvelix.camera.main.v3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.camera.home.CoolPopupDialog;
import app.camera.home.ImageTabSelector;
import app.filter5.AppSettings;
import app.filter5.FavoriteUtil;
import app.filter5.HttpUtil;
import app.filter5.ResManager;
import app.main.ExtraFiltersFragment;
import app.main.MainFragment;
import util.LinkDbHelper;
import app.statusbar.StatusBarUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.CameraXActivity;

import ai.filter.ConsentManager;

import java.util.ArrayList;
import java.util.List;

import report.EventReporter;
import ai.filter.Logger;
import billing.BillingHelper;
import analytics.AnalyticsTracker;
import listener.RemoteConfigListener;

import startup.hooks.LaunchHook;
import startup.hooks.LaunchProcessor;

public class MainActivity3 extends AppCompatActivity implements View.OnClickListener {

    public MainFragment homeFragment;
    public ExtraFiltersFragment userFragment;

    public View rootLayout;

    public ImageTabSelector tabLayout;

    public BillingHelper billingManager;
    public ArrayList<String> favoriteIds = new ArrayList<String>();
    public LinkDbHelper linkHistoryDb;

    /**
     * Set as ResManager's listener in onCreate and replaced with null in onDestroy.
     */
    public RemoteConfigListener remoteConfigListener = () -> {
        releaseResources();
    };

    // Reloads the summary and refreshes the pages when the remote config is updated.
    private void releaseResources() {

        ResManager.getInstance().loadSummary(getAssets());
        // Each page is null until its tab has been selected once or it was restored by tag, hence
        // the separate checks.
        if (homeFragment != null) {
            homeFragment.onPageReady();
        }

        if (userFragment != null) {
            userFragment.onPageReady();
        }
    }

    public void addFavorite(String filterId) {
        // The early return keeps favoriteIds unique and avoids passing the same id to FavoriteUtil
        // twice.
        if (favoriteIds.contains(filterId)) {
            return;
        }
        favoriteIds.add(filterId);

        FavoriteUtil.addFavorite(this, filterId);
    }

    public final void initTabs() {
        rootLayout = findViewById(R.id.root_Layout);
        ViewGroup checkLayout = findViewById(R.id.check_layout);
        // Each pair holds the two drawables for one tab. List order sets the index passed to
        // onChecked: 0 is home, 1 is filters.
        ArrayList<int[]> tabs = new ArrayList<>();
        tabs.add(new int[]{R.drawable.home_icon_on, R.drawable.home_icon_off});
        tabs.add(new int[]{R.drawable.art_filter_press, R.drawable.art_filter});

        tabLayout = new ImageTabSelector();
        tabLayout.bind(checkLayout, tabs);
        // tabSelectListener is a field initialised at construction, so it is already non-null here
        // even though it is declared further down.
        tabLayout.setOnCheckChangedListener(tabSelectListener);
        tabLayout.select(0);

        ImageView floatingActionButton = findViewById(R.id.floatingActionButton);
        // rootLayout is also assigned in this method, and showCoolPopup uses it as the blur
        // target, so the popup must only be shown after initTabs.
        floatingActionButton.setOnClickListener(this);
    }

    public void loadFavorites() {
        // Clearing first makes a reload replace the list instead of appending to it.
        favoriteIds.clear();
        favoriteIds.addAll(FavoriteUtil.getFavoriteFilterIds(this));
    }

    public void removeFavorite(String filterId) {
        // remove drops only the first match, which is enough because addFavorite never stores
        // duplicates.
        favoriteIds.remove(filterId);
        FavoriteUtil.removeFavorite(this, filterId);
    }

    public ImageTabSelector.OnCheckChangedListener tabSelectListener = new ImageTabSelector.OnCheckChangedListener() {
        @Override
        public void onChecked(View v, int index) {

            // No fragment transactions are committed once the activity is finishing.
            if (isFinishing()) return;
            FragmentManager fm = getSupportFragmentManager();
            if (index == 0) { // home
                // A page is created on its first selection and added with the tag that onCreate
                // looks up after recreation. Later selections only show it. Each show or hide is
                // committed as its own transaction.
                if (homeFragment == null) {
                    homeFragment = new MainFragment();
                    fm.beginTransaction()
                            .add(R.id.fragment_container,
                                    homeFragment, "home")
                            .commit();
                } else {
                    fm.beginTransaction()
                            .show(homeFragment)
                            .commit();
                }
                if (userFragment != null) {
                    fm.beginTransaction().hide(userFragment).commit();
                }
            } else if (index == 1) {
                // Only the filters tab logs an analytics event when selected.
                logTabEvent("tab_filters");
                if (userFragment == null) {
                    userFragment = new ExtraFiltersFragment();
                    fm.beginTransaction()
                            .add(R.id.fragment_container,
                                    userFragment, "user")
                            .commit();
                } else {
                    fm.beginTransaction()
                            .show(userFragment)
                            .commit();
                }
                if (homeFragment != null) {
                    fm.beginTransaction().hide(homeFragment).commit();
                }
            }
        }
    };

    public void onSyncComplete() {
    }

    public ArrayList<String> getFavorites() {
        return favoriteIds;
    }



    /**
     * Built on first use and then reused, so its listeners and blur target are set only once.
     */
    public CoolPopupDialog coolPopup = null;

    public final void showCoolPopup() {
        if (coolPopup == null) {
            coolPopup = new CoolPopupDialog(this, R.style.DialogCoolTheme);
            coolPopup.setBlurTarget(rootLayout);
            coolPopup.setOnCoolPopupClickListener(new CoolPopupDialog.PopupClickListener() {
                @Override
                public void onAlbumClick() {
                    // Does nothing if the home page has not been created yet.
                    if (homeFragment != null) homeFragment.openPhotoPicker();
                }

                @Override
                public void onCameraClick() {
                    Intent intent = new Intent(MainActivity3.this, CameraXActivity.class);
                    startActivity(intent);

                }

            });

        }
        coolPopup.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.floatingActionButton) {
            showCoolPopup();
            return;
        }
    }

    public void onPopupDismissed() {
    }

    /**
     * Unconditionally false, so initRewardAds returns before logging.
     */
    public boolean shouldShowAds() {
        return false;
    }

    /**
     * Rewarded ads are preloaded only while ads are shown at all; until then the watch-video
     * buttons open the picker at once.
     */
    public void initRewardAds() {
        if (!shouldShowAds()) {
            return;
        }
        Log.d("MainActivity", "initRewardAds");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // These run before super.onCreate, so they act before AppCompatActivity restores fragments
        // and before the layout is set.
        LaunchProcessor.process(this);
        LaunchHook.attach(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v3);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#181819"));
        StatusBarUtils.setLightStatusBar(this);

        loadFavorites();



        FragmentManager restoredFm = getSupportFragmentManager();
        // On a fresh start both lookups give null. After recreation, reusing the restored pages
        // keeps onChecked from adding duplicates under the same tags.
        homeFragment = (MainFragment) restoredFm.findFragmentByTag("home");
        userFragment = (ExtraFiltersFragment) restoredFm.findFragmentByTag("user");

        initTabs();

        // Registered before the HttpUtil requests start, and cleared in onDestroy.
        ResManager.getInstance().setOnRemoteConfigUpdateListener(remoteConfigListener);
        HttpUtil.getSummary();
        HttpUtil.checkUser();

        fetchRemoteConfig();

        billingManager = new BillingHelper(this);
        billingManager.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // In Play Billing, response code 0 is BillingResponseCode.OK, so subscriptions are
                // queried only after a successful setup.
                if (billingResult.getResponseCode() == 0) {
                    AppSettings.getInstance().querySubscriptions(billingManager);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });


        AnalyticsTracker.getInstance().logEvent("main_1", "app_open");

        linkHistoryDb = new LinkDbHelper(this, "link_history.db", null, 2);
        // getWritableDatabase opens link_history.db at version 2, creating it if needed.
        // onUpgrade(1, 2) is then run explicitly on that database on every create.
        linkHistoryDb.onUpgrade(linkHistoryDb.getWritableDatabase(), 1, 2);

        ConsentManager consentManager = new ConsentManager(this);
        consentManager.checkConsentEnv(new ConsentManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                Logger.logDebugWithTag("MainActivity", "nothing to do");
            }
        });

    }

    public void logTabEvent(String event) {
        AnalyticsTracker.getInstance().getTracker().logAction("main_1", event);
    }

    public final void fetchRemoteConfig() {

        AppSettings.getInstance().isAvailable();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("MainActivity", "onResume");

        EventReporter.report(this);
        // Subscriptions are re-queried on every resume. billingManager is always set, because
        // onCreate runs before onResume.
        AppSettings.getInstance().querySubscriptions(billingManager);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before super.onDestroy. The database is closed only if onCreate
        // got as far as creating it.
        ResManager.getInstance().setOnRemoteConfigUpdateListener(null);
        if (linkHistoryDb != null) {
            linkHistoryDb.close();
        }
        super.onDestroy();
    }

}
