/* Stand-in for the UMP consent SDK's form (no registry serves the consent SDK; no form is ever available). */
package com.google.android.ump;

import android.app.Activity;

public abstract class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public abstract void show(Activity activity, OnConsentFormDismissedListener listener);
}
