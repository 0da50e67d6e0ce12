/*
 * Stand-in for Play Billing's product details (no registry serves Play Billing). The stand-in client never returns
 * any; the class exists for the code that reads them.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String type, String price, long priceAmountMicros, String freeTrialPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku;
    }
}
