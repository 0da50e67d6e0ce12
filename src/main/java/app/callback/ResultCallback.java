/*
 * Delivers either a string output with a flag for rewarded-video availability, or an error
 * message.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess(String output, boolean rewardedVideoAvailable);
    void onFailure(String error);
}
