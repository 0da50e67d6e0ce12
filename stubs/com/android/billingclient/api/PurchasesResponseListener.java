/* Stand-in for Play Billing's owned-purchases listener (no registry serves Play Billing). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
