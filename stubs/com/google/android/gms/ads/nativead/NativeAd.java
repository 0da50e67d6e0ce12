/* Stand-in for Google Mobile Ads' native ad (no registry serves the ads SDK; none ever loads here). */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
