/* Stand-in for Google Mobile Ads' ad listener (no registry serves the ads SDK). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
