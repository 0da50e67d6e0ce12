/*
 * Wraps one BillingClient built from an activity: callers connect with startConnection, then query
 * subscription details, launch a purchase, acknowledge it and ask which subscriptions are owned.
 * Queries and acknowledgements run asynchronously and need a finished connection; their results
 * come back through the listener each call takes, and new purchases arrive through the
 * PurchasesUpdatedListener fixed at construction. The acknowledge listener and handler are shared
 * fields, read when each acknowledgement answers.
 */
package billing;

import android.app.Activity;
import android.os.Handler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ai.filter.Logger;
import app.billing.PurchaseQuery;

/**
 * The app's one wrapper of the store's billing client: connection, the subscription products,
 * purchase flow, acknowledgement and the owned-subscription query.
 */
public class BillingHelper implements PurchaseQuery {
    public static final String SKU_MONTH = "com.evvelix.android.ai.camera.onemonth";
    public static final String SKU_YEAR = "com.evvelix.android.ai.camera.oneyear";

    public interface RestoreCallback {
        void onRestoreResult(boolean restored);
    }

    public BillingClient billingClient;
    public AcknowledgePurchaseResponseListener acknowledgeListener;
    public Handler acknowledgeHandler;

    public BillingHelper(Activity activity) {
        // This default listener only logs the response code, so purchases completed through such a
        // helper are not handled here.
        this(activity, new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                Logger.logDebug("onPurchasesUpdated: " + billingResult.getResponseCode());
            }
        });
    }

    public BillingHelper(Activity activity, PurchasesUpdatedListener listener) {
        // The billing library requires enablePendingPurchases before build; pending purchases then
        // reach the listener in the PENDING state.
        billingClient = BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build();
    }

    public void startConnection() {
        startConnection(new BillingClientStateListener() {
            // The default state listener only logs the setup result and does nothing on
            // disconnection.
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Logger.logDebug("onBillingSetupFinished: " + billingResult.getResponseCode());
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void startConnection(BillingClientStateListener listener) {
        billingClient.startConnection(listener);
    }

    @Override
    public boolean isReady() {
        return billingClient.isReady();
    }

    public List<String> getProductIds() {
        // Returns a fixed-size list with the month product first; adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList(SKU_MONTH, SKU_YEAR);
    }

    /**
     * The listener hears each acknowledgement, on handler's thread when a handler is given.
     */
    public void setAcknowledgeListener(AcknowledgePurchaseResponseListener listener, Handler handler) {
        acknowledgeListener = listener;
        acknowledgeHandler = handler;
    }

    /**
     * Only a completed purchase that is not acknowledged yet is acknowledged.
     */
    public void acknowledgePurchase(Purchase purchase) {
        // A pending purchase cannot be acknowledged yet, and an acknowledged one needs no second
        // call, so both return without contacting the store.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
                // The field is read when the store answers, so whichever listener is set at that
                // moment gets the result; if none is set, the result is dropped.
                final AcknowledgePurchaseResponseListener listener = acknowledgeListener;
                if (listener == null) {
                    return;
                }
                if (acknowledgeHandler == null) {
                    listener.onAcknowledgePurchaseResponse(billingResult);
                } else {
                    // With a handler, the result is posted to that handler's thread, such as the
                    // main thread for UI work; without one, it runs directly inside the billing
                    // callback.
                    acknowledgeHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAcknowledgePurchaseResponse(billingResult);
                        }
                    });
                }
            }
        });
    }

    public void queryPurchases(String skuType, PurchasesResponseListener listener) {
        billingClient.queryPurchasesAsync(skuType, listener);
    }

    /**
     * The restored flag is true when a purchased subscription is one of productIds.
     */
    @Override
    public void queryPurchases(final ArrayList<String> productIds, final RestoreCallback callback) {
        queryPurchases(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                boolean restored = false;
                // Any non-OK response or a null list leaves restored false, and the callback is
                // called once in every case.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        // Pending purchases do not count as owned.
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                            continue;
                        }
                        for (String sku : purchase.getSkus()) {
                            // Any match sets the flag for good: with productIds [month] and
                            // purchases carrying year and then month, the first leaves it false
                            // and the second sets it true.
                            restored |= productIds.contains(sku);
                        }
                    }
                }
                callback.onRestoreResult(restored);
            }
        });
    }

    public void querySkuDetails(List<String> skuIds, SkuDetailsResponseListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuIds).setType(BillingClient.SkuType.SUBS).build();
        billingClient.querySkuDetailsAsync(params, listener);
    }

    /**
     * True when the store opened its purchase screen.
     */
    public boolean launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        // OK means only that the purchase screen opened; the outcome arrives later through the
        // PurchasesUpdatedListener.
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }
}
