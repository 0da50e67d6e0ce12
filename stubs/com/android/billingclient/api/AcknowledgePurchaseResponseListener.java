/* Stand-in for Play Billing's acknowledgement listener (no registry serves Play Billing). */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
