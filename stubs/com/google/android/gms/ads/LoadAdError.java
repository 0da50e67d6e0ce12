/* Stand-in for Google Mobile Ads' load error (no registry serves the ads SDK): every load here ends in "no fill". */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad config: ads are not available in this build.", "com.google.android.gms.ads");
    }
}
