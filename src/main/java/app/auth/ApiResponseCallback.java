/*
 * Base OkHttp callback: it reads the whole response, decrypts it with the nonce the request was
 * signed with and the stored key, and passes the text and status code to onResult. Subclasses
 * supply onFailure and onResult.
 */
package app.auth;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import util.AuthStorage;
import util.ResponseDecryptor;

public abstract class ApiResponseCallback implements Callback {

    /**
     * Must be the nonce used to build the request body, or decryption uses the wrong value.
     */
    public final String nonce;

    public ApiResponseCallback(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        int code = response.code();
        // string() reads the whole body and closes it; a missing body becomes an empty string.
        String responseText = body == null ? "" : body.string();
        
        String result;
        // An expired-token 403 is passed through undecrypted so ApiClient can read its message
        // field directly.
        if (code == 403 && responseText.contains("TokenExpired")) {
            result = responseText;
        } else {
            result = ResponseDecryptor.decrypt(responseText, nonce, AuthStorage.getKey());
        }
        
        // Runs on the OkHttp thread; subclasses decide what to post to the main thread.
        onResult(result, code);
    }

    public abstract void onResult(String result, int code);

    public void postToMain(Runnable action) {
        ApiClient.getInstance().runOnMain(action);
    }
}
