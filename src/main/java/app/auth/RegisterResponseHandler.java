/*
 * Handles the response to a registration or refresh. On 200 it reads data.access_token, takes exp
 * from the token payload, saves data with expiration and user_id (the nonce), then reports success
 * with the nonce; any other status reports failure with the body. Subclasses get three hooks:
 * onAuthStored after the save, onTokenReceived when an install referrer is stored, and
 * onRequestDone at the end of every path.
 */
package app.auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.callback.ResultCallback;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;

import org.json.JSONObject;

import util.AuthPrefs;
import util.AuthStorage;
import app.media2.Prefs;

public abstract class RegisterResponseHandler extends ApiResponseCallback {
    private final Context context;
    private final ResultCallback callback;

    public RegisterResponseHandler(String nonce, Context context, ResultCallback callback) {
        super(nonce);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Called once per response: after a transport or parse failure, after a non-200 status, and
     * after success.
     */
    public abstract void onRequestDone();
    /**
     * Receives the stored install referrer, not the token, and only when that referrer is
     * non-empty.
     */
    public abstract void onTokenReceived(String installReferrer);
    public abstract void onAuthStored();

    /**
     * Also called directly from onResult with a null Call when the 200 body can't be handled.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(e.getMessage());
                }
                onRequestDone();
            }
        });
    }

    @Override
    public void onResult(String result, int statusCode) {
        if (statusCode == 200) {
            try {
                JSONObject json = new JSONObject(result);
                // A 200 with no data or access_token throws JSONException and goes to the catch
                // below.
                JSONObject data = json.getJSONObject("data");
                String token = data.getString("access_token");
                if (!TextUtils.isEmpty(token)) {
                    // Parse expiration from JWT
                    String payload = token.substring(token.indexOf(".") + 1);
                    // Example: "aaa.bbb.ccc" gives "bbb"; with no second dot, substring throws and
                    // the catch below handles it.
                    String payloadJson = payload.substring(0, payload.indexOf("."));
                    byte[] decodedBytes = Base64.decode(payloadJson, Base64.URL_SAFE | Base64.NO_WRAP);
                    String decodedPayload = new String(decodedBytes, StandardCharsets.UTF_8);
                    JSONObject payloadObj = new JSONObject(decodedPayload);
                    String expiration = payloadObj.getString("exp");
                    
                    // Add extra info to auth data
                    data.put("expiration", expiration);
                    // The nonce this request used, which AuthManager.getUserId returns and
                    // ApiClient later signs with.
                    data.put("user_id", nonce);
                    
                    // Saved before onAuthStored so the hook's reload reads the new data.
                    AuthStorage.saveAuthData(context, data.toString());
                    onAuthStored();

                    String installReferrer = AuthPrefs.getInstallReferrer();
                    if (!TextUtils.isEmpty(installReferrer)) {
                        onTokenReceived(installReferrer);
                    }
                } else {
                    // Clear register data if no token
                    Prefs.put(context, "register_data", "");
                }
            } catch (Exception e) {
                // Any failure here, including a token without two dots, clears register_data and
                // is reported as a failure.
                Prefs.put(context, "register_data", "");
                // onFailure posts both the callback failure and onRequestDone; the return skips
                // the success path, so onRequestDone runs once.
                onFailure(null, new IOException(e));
                return;
            }

            // Success with the nonce is reported for any 200 that reads, whether or not a token
            // was stored.
            AuthPrefs.saveAuthUrl(nonce);
            // isRegister is true, and the result handed over is the nonce, not the token.
            postToMain(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSuccess(nonce, true);
                    }
                }
            });
        } else {
            // Called on the OkHttp thread with the decrypted body, not posted to the main thread.
            if (callback != null) {
                callback.onFailure(result);
            }
        }

        onRequestDone();
    }
}
