package app.billing;

import java.util.ArrayList;

import billing.BillingHelper;

/**
 * Asks the store whether any of the given subscriptions is owned.
 */
public interface PurchaseQuery {
    boolean isReady();

    void queryPurchases(ArrayList<String> productIds, BillingHelper.RestoreCallback callback);
}
