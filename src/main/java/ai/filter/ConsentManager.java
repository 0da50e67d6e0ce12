/*
 * Runs the Google User Messaging Platform consent check for an activity and reports its end
 * through one listener. checkConsentEnv stores the listener and requests a consent info update. If
 * a form is available, loadConsentForm loads it and shows it while consent is REQUIRED, reloading
 * after each dismissal until the status is OBTAINED. Update failures, load failures and every
 * status other than REQUIRED all reach notifyComplete, so the caller continues whether or not
 * consent was given. loadConsentForm reads consentInformation, which only checkConsentEnv sets, so
 * checkConsentEnv must run first.
 */
package ai.filter;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Null until checkConsentEnv assigns it.
     */
    public ConsentInformation consentInformation;
    public final Activity activity;

    /**
     * Holds the last loaded form; only loadConsentForm writes it.
     */
    public ConsentForm consentForm;

    public OnCompleteListener completeListener;

    public ConsentManager(final Activity activity) {
        this.activity = activity;
    }

    public void checkConsentEnv(OnCompleteListener listener) {

        this.completeListener=listener;

        // Marks the request as not being for a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        Log.d("==", "requestConsentInfoUpdate: onConsentInfoUpdateSuccess");

                        // Without an available form there is nothing to show, so the flow ends
                        // here.
                        if (consentInformation.isConsentFormAvailable()) {
                            loadConsentForm();
                        } else {
                            notifyComplete();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.e("==", "loadForm onConsentInfoUpdateFailure: " + formError.getErrorCode() + ", msg= " + formError.getMessage());

                        notifyComplete();
                    }
                });

    }

    /**
     * With no listener set, this does nothing.
     */
    public final void notifyComplete(){
        if(completeListener!=null){
            completeListener.onComplete();
        }
    }

    /**
     * Loads a fresh form on each call, including the reload after a dismissal.
     */
    public void loadConsentForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
                activity,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        ConsentManager.this.consentForm = consentForm;
                        Log.d("==", "loadForm onConsentFormLoadSuccess: " + consentInformation.getConsentStatus());
                        // Only REQUIRED shows the form; any other status ends the flow at once.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    activity,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        // The dismissal's formError is not inspected. OBTAINED
                                        // ends the flow, and any other status loads the form
                                        // again, which shows it once more while the status stays
                                        // REQUIRED.
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Handle dismissal by reloading form.
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                Log.d("==", "onConsentFormDismissed: start requesting ads");
                                                notifyComplete();
                                            }else{
                                                loadConsentForm();
                                            }
                                        }
                                    });
                        }else{
                            notifyComplete();
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // A load failure still completes the flow, leaving consent unresolved.
                        Log.e("==", "loadForm onConsentFormLoadFailure: " + formError.getErrorCode() + ", msg= " + formError.getMessage());
                        notifyComplete();
                    }
                });
    }

}
