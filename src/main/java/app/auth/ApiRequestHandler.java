/*
 * Turns OkHttp outcomes for one ApiRequest into calls on its ValueCallback on the main thread. The
 * exception is a 403 to a non-PATCH request, which goes to the subclass's onForbidden; ApiClient
 * uses it for token refresh.
 */
package app.auth;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;

import ai.filter.Logger;

public abstract class ApiRequestHandler extends ApiResponseCallback {
    protected final ApiRequest request;

    public ApiRequestHandler(ApiRequest request, String nonce) {
        super(nonce);
        this.request = request;
    }

    /**
     * Called on the OkHttp thread, not posted to the main thread.
     */
    public abstract void onForbidden(ApiRequest request, String body);

    @Override
    public void onFailure(Call call, IOException e) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                // toString yields "null" if the IOException carries no message.
                Logger.logDebug(Objects.toString(e.getMessage()));
                // request.callback must be non-null here, since it is called without a check.
                request.callback.onFailure(e.getMessage());
            }
        });
    }

    @Override
    public void onResult(String result, int statusCode) {
        boolean isPatch = "PATCH".equalsIgnoreCase(request.method);
        // PATCH is excluded so the refresh request's own 403 goes to its callback instead of being
        // queued behind another refresh.
        if (statusCode == 403 && !isPatch) {
            onForbidden(request, result);
            return;
        }

        postToMain(new Runnable() {
            @Override
            public void run() {
                // Only exactly 200 is a success; for example, 201 or 204 goes to onFailure.
                if (statusCode == 200) {
                    request.callback.onSuccess(result);
                } else if (statusCode == 403) {
                    request.callback.onFailure(result);
                    Logger.logDebug(result);
                } else {
                    request.callback.onFailure(result);
                }
            }
        });
    }
}
