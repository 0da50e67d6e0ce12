/*
 * Singleton front for network calls: init creates an AuthManager and applies a RequestConfig to
 * it, and the URL, token and user-id getters later read from that client without a null check, so
 * initialize must run before them. Requests go through send, which reports an empty URL to the
 * callback as a failure and otherwise forwards method, URL, body, tags and headers to the
 * ApiClient singleton.
 */
package network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

import app.auth.ApiClient;
import app.auth.AuthManager;
import app.callback.ResultCallback;
import app.callback.ValueCallback;

import ai.filter.Logger;

public final class HttpManager {

    public AuthManager client;
    public Context context;

    /**
     * Before init, this only logs an error and the listener is never called.
     */
    public void execute(ResultCallback listener) {
        if (client != null) {
            client.startAuth(listener);
        } else {
            Logger.logError("please init this before call");
        }
    }
    @Deprecated
    public void postRedeem(String json, ValueCallback<String> callback) {
        send("POST", getRedeemUrl(), json, null, null, callback);
    }


    public static void initialize(Context context, RequestConfig config) {
        getInstance().init(context, config);
    }

    /**
     * A new client is created on the first call, or whenever context is null; later calls keep the
     * existing client and stored context and only apply the new config.
     */
    public final void init(Context context, RequestConfig config) {
        if (context == null || this.client == null) {
            this.context = context;
            this.client = new AuthManager(context);
        }
        this.client.configure(config);
    }

    @Deprecated
    public void getConfig(ValueCallback<String> callback) {
        send("GET", getConfigUrl(), null, null, null, callback);
    }

    public void getByTags(ArrayList<String> tags, ValueCallback<String> callback) {
        send("GET", getTagsUrl(), null, null, tags, callback);
    }

    public void send(String httpMethod, String url, String json, Map<String, String> headers, ArrayList<String> tags, ValueCallback<String> callback) {

        // A null or empty URL fails fast: the callback, if one is given, gets the message and no
        // request is sent.
        if (TextUtils.isEmpty(url)) {
            Log.e("lucky", "Empty Url Error");
            if (callback != null) {
                callback.onFailure("Empty Url Error");
            }
            return;
        }
        ApiClient.getInstance().requestWithHeaders(httpMethod, url, json, tags, headers, callback);

    }



    public static final class HttpManagerHolder {
        public static final HttpManager instance;

        static {
            instance = new HttpManager();
        }

        public static HttpManager get() {
            return instance;
        }
    }
    public HttpManager() { }

    public static HttpManager getInstance() {
        return HttpManagerHolder.get();
    }


    @Deprecated
    public String getBaseUrl() {
        return this.client.getLegacyApiUrl();
    }

    @Deprecated
    public String getConfigUrl() {
        return this.getBaseUrl() + "config";
    }

    @Deprecated
    public String getRedeemUrl() {
        return this.getBaseUrl() + "redeem";
    }

    public String getAccessToken() {
        return  this.client.getAccessToken();
    }

    public String getUserId() {
        return this.client.getUserId();
    }

    public String getTagsUrl() {
        return this.client.getApiUrl();
    }
}
