/*
 * Shows a subscription screen that offers a monthly and a yearly plan through Google Play Billing,
 * above an auto-scrolling banner pager. initData binds the views and click handlers. initViews
 * then builds the banner, shows placeholder prices, creates the BillingHelper with a purchase
 * listener and connects it. Once setup succeeds, the screen queries existing subscriptions and
 * product details and redraws the prices. A subscribe click turns the selected plan into a
 * SkuDetails and launches the billing flow, and the purchase listener acknowledges the purchase,
 * marks the user VIP, reports analytics and closes the screen.
 */
package com.evvelix.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.app.BaseActivity;

import adapter.BannerAdapter2;
import billing.BillingHelper;
import app.media2.VipPrefs;
import app.filter5.AppSettings;
import transformer.DepthPageTransformer;
import ai.filter.AppUtils;
import ai.filter.Logger;
import util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SubActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private TextView subscribeButton;
    private View monthLayout;
    private View yearLayout;
    private TextView priceMonthText;
    private TextView priceYearText;
    private TextView restoreButton;

    /**
     * Written by selectPlan; purchase() decides the plan from yearLayout.isSelected() rather than
     * from this flag.
     */
    private boolean yearlySelected = false;

    private BillingHelper billingManager;
    /**
     * Stays null until the product-details query returns, so the price lookups return null and
     * show "--" before then.
     */
    private List<SkuDetails> skuDetailsList = null;

    /**
     * Set to false by checkPurchases when an active monthly or yearly subscription is found, which
     * turns a subscribe click into an "already subscribed" toast.
     */
    private boolean canSubscribe = true;

    /**
     * Set by purchase() just before launching the flow and read later by the purchase listener to
     * match the order and pick the analytics event.
     */
    private SkuDetails selectedSku;

    private BannerAdapter2 bannerAdapter;
    /**
     * Index of the last selected pager page; onPageSelected uses it to clear the previous
     * indicator before storing the new position.
     */
    private int currentPage;
    private Handler autoScrollHandler;

    @Override
    public int getLayoutId() {
        return R.layout.sub_layout;
    }

    @Override
    public void initViews() {
        // setupBanner and updatePrices read viewPager and the price TextViews assigned in
        // initData, so initData must already have run.
        setupBanner();
        updatePrices();
        // The event name "purchase" is passed as shown to the component's ad-event tracker.
        getComponent().trackAdEvent("purchase");

        billingManager = new BillingHelper(this, new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                // Switches to the UI thread because the body shows toasts, writes preferences and
                // finishes the activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Response code 0 with a non-null list is treated as success; any other
                        // code except 1 shows a generic error, and code 1 shows nothing.
                        if (billingResult.getResponseCode() == 0 && purchases != null) {
                            String orderId = "";
                            // Defaults used when no purchase matches the chosen product: an empty
                            // order id and the current time.
                            long purchaseTime = System.currentTimeMillis();
                            for (Purchase purchase : purchases) {
                                if (selectedSku != null) {
                                    // Only the first product id of each purchase is compared,
                                    // ignoring case, with the product the user chose.
                                    String sku = purchase.getSkus().get(0);
                                    if (sku.equalsIgnoreCase(selectedSku.getSku())) {
                                        orderId = purchase.getOrderId();
                                        purchaseTime = purchase.getPurchaseTime();
                                    }
                                }
                                // Every returned purchase is acknowledged, whether or not it
                                // matched the chosen product.
                                billingManager.acknowledgePurchase(purchase);
                            }
                            ToastUtil.show(SubActivity.this, getString(R.string.toast_subscription_success));
                            // The VIP flag is set and the screen closes on success even when
                            // selectedSku is null; that case only logs an error.
                            VipPrefs.setVip(SubActivity.this, true);
                            if (selectedSku != null) {
                                String sku = selectedSku.getSku();
                                String skuType = selectedSku.getType();
                                // Converts micros to currency units, for example 4,990,000 micros
                                // becomes 4.99.
                                double priceInMicros = selectedSku.getPriceAmountMicros() / 1000000.0;
                                // The purchase time, formatted with Date.toString, is passed in
                                // two argument positions of the subscribe and trial events.
                                String formattedPrice_ = (new Date(purchaseTime)).toString();
                                // With no free-trial period the purchase is reported as both a
                                // subscribe event and a purchase event; otherwise only a
                                // start-trial event is sent.
                                if (TextUtils.isEmpty(selectedSku.getFreeTrialPeriod())) {
                                    getComponent().sendSubscribe(sku, skuType, priceInMicros, formattedPrice_, orderId, formattedPrice_, false);
                                    getComponent().sendPurchase(skuType, priceInMicros, sku);
                                } else {
                                    getComponent().sendStartTrial(sku, skuType, priceInMicros, formattedPrice_, orderId, formattedPrice_, true);
                                }
                            } else {
                                getComponent().logError("SkuDetails is null!");
                                Logger.logDebug("SkuDetails is null!");
                            }
                            SubActivity.this.finish();
                        } else if (billingResult.getResponseCode() != 1) {
                            ToastUtil.show(SubActivity.this, getString(R.string.unknown_error));
                        }
                    }
                });
            }
        });
        billingManager.setAcknowledgeListener(new com.android.billingclient.api.AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Logger.logDebug("onAcknowledgePurchaseResponse: " + billingResult.getResponseCode());
            }
        }, null);

        // Connecting last ensures the listener and acknowledge callback are registered before any
        // billing result can arrive.
        connectBilling();
    }

    @Override
    public void initData() {
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        subscribeButton = findViewById(R.id.sub);
        subscribeButton.setOnClickListener(this);

        monthLayout = findViewById(R.id.month_layout);
        yearLayout = findViewById(R.id.year_layout);
        priceMonthText = findViewById(R.id.price_month);
        priceYearText = findViewById(R.id.price_year);
        restoreButton = findViewById(R.id.restore);

        monthLayout.setOnClickListener(this);

        yearLayout.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.privacy_policy).setOnClickListener(this);
        findViewById(R.id.terms_of_use).setOnClickListener(this);

        // Monthly starts selected, so purchase() picks the monthly product unless the user taps
        // the yearly plan.
        monthLayout.setSelected(true);
        yearLayout.setSelected(false);
    }


    /**
     * Fills both price labels from the loaded details. Each one falls back to "--" when details
     * are missing. The yearly price is inserted into the auto-renew message template.
     */
    private void updatePrices() {
        SkuDetails monthSku = findMonthSku();
        String priceMonth = (monthSku != null) ? monthSku.getPrice() : "--";
        priceMonthText.setText(priceMonth);

        SkuDetails yearSku = findYearSku();
        String priceYear = (yearSku != null) ? yearSku.getPrice() : "--";
        priceYearText.setText(String.format(Locale.getDefault(), getString(R.string.message_auto_subscribe_next_time), priceYear));
    }

    /**
     * Returns the first non-null entry whose product id matches the monthly id ignoring case, or
     * null when the list is unset or has no match.
     */
    private SkuDetails findMonthSku() {
        if (skuDetailsList != null) {
            for (SkuDetails sku : skuDetailsList) {
                if (sku != null && "com.evvelix.android.ai.camera.onemonth".equalsIgnoreCase(sku.getSku())) {
                    return sku;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as findMonthSku but for the yearly product id.
     */
    private SkuDetails findYearSku() {
        if (skuDetailsList != null) {
            for (SkuDetails sku : skuDetailsList) {
                if (sku != null && "com.evvelix.android.ai.camera.oneyear".equalsIgnoreCase(sku.getSku())) {
                    return sku;
                }
            }
        }
        return null;
    }


    private void setupBanner() {
        viewPager.setClipToPadding(false);
        // setPadding and setPageMargin take raw pixels, so the neighbouring pages peek in by 40 px
        // on each side.
        viewPager.setPadding(40, 0, 40, 0);
        viewPager.setPageMargin(10);
        viewPager.setOffscreenPageLimit(3);

        bannerAdapter = new BannerAdapter2(this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());

        // The dot count is fixed at 3 and does not come from the adapter, so onPageSelected maps
        // positions onto the dots with a modulo.
        int count = 3;
        int margin = 10;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts 10 dp to pixels for the gap between dots, for example 20 px at a density of
        // 2.0.
        params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());

        LinearLayout indicator = findViewById(R.id.indicator);
        indicator.removeAllViews();
        List<ImageView> indicators = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.banner_selector);

            indicator.addView(imageView, params);
            indicators.add(imageView);
        }
        // currentPage is still 0 here, so the first dot starts selected.
        indicators.get(currentPage).setSelected(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Both dragging and settling cancel the pending auto-scroll, and returning to idle
                // schedules the next step 2 s later. A smooth auto-advance therefore also passes
                // through settling and idle, which cancels the 1 s repost and makes the effective
                // interval about 2 s plus the animation.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    stopAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoScroll();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the index inside the three dots, for example position 4 lights
                // dot 1.
                indicators.get(currentPage % indicators.size()).setSelected(false);
                currentPage = position;
                indicators.get(currentPage % indicators.size()).setSelected(true);
            }
        });

        // The handler is created on the UI thread here, so its messages run on the main looper
        // where the pager may be touched.
        autoScrollHandler = new AutoScrollHandler(viewPager, bannerAdapter);
        startAutoScroll();
    }


    /**
     * Clearing pending callbacks first keeps a single chain of auto-scroll tasks alive, however
     * many times this is called.
     */
    private void startAutoScroll() {
        stopAutoScroll();
        autoScrollHandler.postDelayed(autoScrollTask, 2000);
    }

    //自动轮播
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Each tick asks the handler to advance the pager with message code 1 and then
            // re-posts itself 1 s later. removeCallbacks drops any duplicate copy of this task
            // before the repost.
            Message message = autoScrollHandler.obtainMessage();
            message.what = 1;
            autoScrollHandler.sendMessage(message);

            autoScrollHandler.removeCallbacks(autoScrollTask);
            autoScrollHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Passing null removes every pending runnable and message on this handler, including queued
     * advance messages.
     */
    public void stopAutoScroll() {
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static, and holding the pager and adapter only through weak references, so queued messages
     * do not keep them reachable. A message that arrives after either one is collected does
     * nothing.
     */
    private static class AutoScrollHandler extends Handler {
        private WeakReference<ViewPager> pagerRef;
        private WeakReference<BannerAdapter2> adapterRef;

        AutoScrollHandler(ViewPager pager, BannerAdapter2 adapter) {
            pagerRef = new WeakReference<>(pager);
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ViewPager pager = pagerRef.get();
                BannerAdapter2 adapter = adapterRef.get();
                if (pager != null && adapter != null) {
                    int curPos = pager.getCurrentItem();
                    int count = adapter.getPageCount();
                    // Advances one page with animation while a next page exists; otherwise it
                    // jumps back to 0 without animation. With 3 pages the order is 0, 1, 2, 0.
                    if (curPos + 1 < count) {
                        pager.setCurrentItem(curPos + 1, true);
                    } else {
                        pager.setCurrentItem(0, false);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.month_layout:
                selectPlan(true);
                break;
            case R.id.year_layout:
                selectPlan(false);
                break;
            case R.id.sub:
                // When AppSettings reports available, the click only shows the already-VIP toast
                // and never reaches the subscription check or the billing flow.
                if (AppSettings.getInstance().isAvailable()) {
                    ToastUtil.show(this, getString(R.string.already_vip));
                    return;
                }
                if (canSubscribe) {
                    purchase();
                } else {
                    ToastUtil.show(this, getString(R.string.already_subscribed));
                }
                break;
            case R.id.restore:
                // Restoring is delegated to AppUtils with the shared billing helper.
                AppUtils.restorePurchases(this, billingManager);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.privacy_policy:
                openUrl(getString(R.string.privacy_policy_link));
                break;
            case R.id.terms_of_use:
                openUrl(getString(R.string.terms_of_use_link));
                break;
        }
    }

    /**
     * Keeps the flag and the two layouts' selected states in step; only one plan layout is
     * selected at a time.
     */
    private void selectPlan(boolean selectMonthly) {
        if (selectMonthly) {
            yearlySelected = false;
            yearLayout.setSelected(false);
            monthLayout.setSelected(true);
        } else {
            yearlySelected = true;
            monthLayout.setSelected(false);
            yearLayout.setSelected(true);
        }
    }

    /**
     * Resolves the product from whichever layout is selected. A null result means the details have
     * not loaded or lack that product, and it stops with a service-error toast. An unready client
     * or a failed launch shows the generic error instead.
     */
    private void purchase() {
        if (yearLayout.isSelected()) {
            selectedSku = findYearSku();
        } else {
            selectedSku = findMonthSku();
        }
        if (selectedSku == null) {
            Toast.makeText(this, R.string.toast_google_service_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (billingManager.isReady()) {
            boolean result = billingManager.launchBillingFlow(this, selectedSku);
            if (!result) {
                Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The intent is wrapped in a chooser with an empty title, so the user picks which app
        // opens the link.
        startActivity(Intent.createChooser(intent, ""));
    }

    private void connectBilling() {
        billingManager.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Both queries run only after a setup result of 0; otherwise prices stay at "--"
                // and canSubscribe keeps its last value.
                if (billingResult.getResponseCode() == 0) {
                    checkPurchases();
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Switches to the UI thread before the toast, because this callback's thread is
                // not guaranteed.
                runOnUiThread(() -> {
                    ToastUtil.showWithDuration(SubActivity.this, "onBillingServiceDisconnected", Toast.LENGTH_LONG);
                });
                Log.d("onBilling--------\u300b", "onBillingServiceDisconnected: ");
            }
        });
    }

    /**
     * Runs the query from the UI thread. It exits when the helper or button is not yet set, which
     * can happen if this is reached before initViews and initData have both run.
     */
    private void checkPurchases() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (billingManager == null || subscribeButton == null) {
                    return;
                }
                billingManager.queryPurchases("subs", new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == 0) {
                            List<String> list = new ArrayList<>();
                            // Collects the first product id of each active subscription, skipping
                            // empty ones.
                            for (Purchase purchase : purchases) {
                                String sku = purchase.getSkus().get(0);
                                if (!TextUtils.isEmpty(sku)) {
                                    list.add(sku);
                                }
                            }
                            // Monthly is checked before yearly, so if both are active the button
                            // shows the monthly label and the monthly plan is selected.
                            if (list.contains("com.evvelix.android.ai.camera.onemonth")) {
                                subscribeButton.setText(getString(R.string.has_sub_month));
                                selectPlan(true);
                                canSubscribe = false;
                            } else if (list.contains("com.evvelix.android.ai.camera.oneyear")) {
                                subscribeButton.setText(getString(R.string.has_sub_year));
                                selectPlan(false);
                                canSubscribe = false;
                            } else {
                                // Only a successful query with neither product present re-enables
                                // subscribing; a failed query leaves the flag unchanged.
                                canSubscribe = true;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests details for both plan ids in one call; the result feeds findMonthSku and
     * findYearSku through skuDetailsList.
     */
    private void querySkuDetails() {
        List<String> skuIds = new ArrayList<>();
        skuIds.add("com.evvelix.android.ai.camera.onemonth");
        skuIds.add("com.evvelix.android.ai.camera.oneyear");

        billingManager.querySkuDetails(skuIds, new com.android.billingclient.api.SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetails) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every response runs through the error check first. The list is then
                        // stored even when it is null, which resets the prices to "--" in
                        // updatePrices.
                        showBillingError(billingResult.getResponseCode());
                        SubActivity.this.skuDetailsList = skuDetails;
                        Logger.logDebug("onSkuDetailsResponse: code=  " + billingResult.getResponseCode() + " msg= " + billingResult.getDebugMessage());
                        if (skuDetails != null) {
                            for (SkuDetails sku : skuDetails) {
                                if (sku != null) {
                                    Logger.logDebug("onSkuDetailsResponse sku: " + sku.toString());
                                }
                            }
                        }
                        updatePrices();
                    }
                });
            }
        });
    }

    /**
     * Maps four response codes to an alert dialog. Any other code, including success, gives an
     * empty message and enables the subscribe button instead.
     */
    private void showBillingError(int responseCode) {
        String message = "";
        switch (responseCode) {
            case -1:
                message = getString(R.string.billing_service_disconnected);
                break;
            case 3:
                message = getString(R.string.billing_unavailable);
                break;
            case 6:
                message = getString(R.string.billing_error);
                break;
            case 12:
                message = getString(R.string.billing_network_error);
                break;
        }
        if (!message.isEmpty()) {
            new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme2)
                    .setTitle(R.string.billing_error_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }else {
            subscribeButton.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner while the screen is not visible so no page changes are posted in the
        // background.
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner and re-checks subscriptions, so a subscription made while the screen
        // was paused updates the button and canSubscribe.
        startAutoScroll();
        checkPurchases();
    }

    @Override
    public void onBackPressed() {
        // The result code 3100 is set before super so the calling activity receives it when this
        // screen closes.
        setResult(3100);
        super.onBackPressed();
    }

}
