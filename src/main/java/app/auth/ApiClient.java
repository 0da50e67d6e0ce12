/*
 * Sends signed HTTP requests through one shared OkHttp client, and queues requests that come back
 * with an expired token until a token refresh finishes, then resends them. The public request
 * methods wrap their arguments in an ApiRequest and pass it to sendRequest. sendRequest builds the
 * signature and authorization headers and hands executeCall an ApiRequestHandler. A 403 from a
 * non-PATCH request returns through that handler into handleResult. handleResult and the refresh
 * callbacks share pendingRequests and the refreshing flag under the instance lock. initClient must
 * run before any request, because executeCall uses httpClient directly.
 */
package app.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import network.HttpManager;

import app.callback.ValueCallback;

import okhttp3.logging.HttpLoggingInterceptor;

import ai.filter.Logger;
import util.AuthStorage;
import util.ByteEncoder;
import util.JsonFields;

/**
 * Used as a process-wide singleton through getInstance; the private constructor leaves
 * InstanceHolder as the only place an instance is made.
 */
public class ApiClient {

    /**
     * Bound to the main looper, so runOnMain moves callbacks from OkHttp worker threads onto the
     * UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until initClient runs; it is built once and then reused for every call.
     */
    private OkHttpClient httpClient;
    /**
     * Receives the exp claim and the new token after a successful refresh; while it is null, the
     * refreshed token is not passed on anywhere.
     */
    private TokenChangeListener tokenListener;
    /**
     * Holds requests waiting on a token refresh. Copy-on-write lets the drain loops remove entries
     * while iterating, because each iterator walks a snapshot instead of throwing
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<ApiRequest> pendingRequests = new CopyOnWriteArrayList<>();
    /**
     * Set to false when a refresh starts and to true once it succeeds; a late refresh failure
     * returns early when it is true, and new expired results are resent at once.
     */
    private volatile boolean refreshing = false;

    private ApiClient() {
    }

    /**
     * The holder class is initialized on first use, so the instance is created lazily and exactly
     * once under the JVM's class-initialization locking.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Only the first call has an effect; the bundle id, version and user agent from that call are
     * added by HeaderInterceptor to every later request.
     */
    public void initClient(String bundleId, String appVersion, String userAgent, boolean loggingEnabled) {
        initHttpClient(bundleId, appVersion, userAgent, loggingEnabled);
    }

    public void setOnTokenChangeListener(TokenChangeListener listener) {
        this.tokenListener = listener;
    }

    /**
     * urlArray is used only for GET requests, where it replaces the URL's query; the headers map
     * is added after the signature and authorization headers.
     */
    public void requestWithHeaders(String method, String url, String body, ArrayList<String> urlArray, Map<String, String> headers, ValueCallback<String> callback) {
        ApiRequest request = new ApiRequest(method, url, body, urlArray, headers, callback);
        sendRequest(request);
    }

    /**
     * Same path as requestWithHeaders, with no query list and no extra headers.
     */
    public void requestSimple(String method, String url, String body, ValueCallback<String> callback) {
        ApiRequest request = new ApiRequest(method, url, body, null, null, callback);
        sendRequest(request);
    }

    /**
     * Sends asynchronously, so callback runs on an OkHttp thread. body must be null for GET, since
     * OkHttp rejects a body there and requires one for POST, PUT and PATCH.
     */
    public void executeCall(String method, String url, RequestBody body, Headers headers, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .method(method, body)
                .headers(headers)
                .build();
        httpClient.newCall(request).enqueue(callback);
    }

    public void runOnMain(Runnable runnable) {
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    // Synchronized result handling for token refresh logic
    private synchronized void handleResult(ApiRequest request, String responseBody) {
        // A body that is not JSON is only printed, and handling goes on with a null object.
        JSONObject response = null;
        try {
            response = new JSONObject(responseBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String message = JsonFields.getString(response, "message");
        // Only the "TokenExpired" message starts queueing; any other 403 body is passed to the
        // request's callback as a failure.
        if ("TokenExpired".equals(message)) {
            // An empty queue means no refresh is in flight, so this request starts one; expired
            // results that arrive while the queue is non-empty just join it.
            if (pendingRequests.size() == 0) {
                pendingRequests.add(request);
                Logger.logWarning("callBackCheckRefreshToken: refreshToken start.");
                refreshing = false;
                // The refresh is a PATCH, and ApiRequestHandler does not route a PATCH 403 back
                // here, so a failed refresh cannot re-enter this queueing.
                refreshToken(HttpManager.getInstance().getTagsUrl(), new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Holding the same lock as handleResult keeps new expired results from
                        // being added while the queue drains.
                        synchronized (ApiClient.this) {
                            refreshing = true;
                            // The for-each walks a snapshot; the outer while repeats until the
                            // list is empty after each pass removes what it sent.
                            while (pendingRequests.size() > 0) {
                                for (ApiRequest pendingRequest : pendingRequests) {
                                    sendRequest(pendingRequest);
                                    // A resent request that expires again comes back through
                                    // handleResult and may start a new refresh if the queue is
                                    // empty by then.
                                    pendingRequests.remove(pendingRequest);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        // After a failed refresh, each queued request is resent only while
                        // canRetry allows it. Requests removed without a resend get onFailure.
                        synchronized (ApiClient.this) {
                            if (refreshing) return;
                            while (pendingRequests.size() > 0) {
                                for (ApiRequest pendingRequest : pendingRequests) {
                                    // retryCount starts at 0, so a request is resent after each of
                                    // the first three failed refreshes; on the fourth, canRetry is
                                    // false and its callback gets errMsg.
                                    if (pendingRequest.canRetry()) {
                                        pendingRequest.incrementRetry();
                                        sendRequest(pendingRequest);
                                    } else if (pendingRequest.callback != null) {
                                        // The failure carries the refresh error text, not the body
                                        // of the original response.
                                        runOnMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                pendingRequest.callback.onFailure(errMsg);
                                            }
                                        });
                                    }
                                    pendingRequests.remove(pendingRequest);
                                }
                            }
                        }
                    }
                });
            } else {
                Logger.logWarning("callBackCheckRefreshToken: refreshToken is updating.");
                pendingRequests.add(request);
                // When the last refresh already succeeded, the whole queue, including this
                // request, is resent at once with the current token while this method still holds
                // the lock.
                if (refreshing) {
                    while (pendingRequests.size() > 0) {
                        for (ApiRequest pendingRequest : pendingRequests) {
                            sendRequest(pendingRequest);
                            pendingRequests.remove(pendingRequest);
                        }
                    }
                }
            }
        } else if (request.callback != null) {
            // Posted to the main thread with the raw, undecrypted body, the same text this method
            // tried to parse.
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    request.callback.onFailure(responseBody);
                }
            });
        }
    }

    /**
     * The body carries the current access token and is wrapped with the user id. The PATCH goes
     * through sendRequest, so it is signed and authorized like any other request.
     */
    private void refreshToken(String tagsUrl, ValueCallback<String> callback) {
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("access_token", HttpManager.getInstance().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = AuthStorage.wrapJson(HttpManager.getInstance().getUserId(), bodyJson);
        ApiRequest patchRequest = new ApiRequest("PATCH", tagsUrl, body, new ValueCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // A response without data or data.access_token throws JSONException, which the
                    // catch below turns into a failure.
                    JSONObject dataObj = json.getJSONObject("data");
                    String accessToken = dataObj.getString("access_token");
                    // Expiration is the exp claim of the middle JWT segment. A parse error is
                    // logged and reported to the caller as a failure.
                    String payload = accessToken.substring(accessToken.indexOf(".") + 1);
                    // Example: "aaa.bbb.ccc" becomes "bbb.ccc" and then "bbb". A token with no
                    // second dot gives indexOf -1, and substring throws IndexOutOfBoundsException.
                    String payloadJson = payload.substring(0, payload.indexOf("."));
                    // Uses the URL-safe alphabet without padding, as JWT segments use; invalid
                    // input throws IllegalArgumentException, which is caught below.
                    byte[] decodedBytes = Base64.decode(payloadJson, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    String payloadDecoded = new String(decodedBytes, StandardCharsets.UTF_8);
                    JSONObject payloadObj = new JSONObject(payloadDecoded);
                    // getString returns a numeric exp as its decimal text.
                    String expiration = payloadObj.getString("exp");
                    // Runs before callback.onSuccess, so the listener stores the new token before
                    // the queued requests are resent.
                    if (tokenListener != null) {
                        tokenListener.onTokenChanged(expiration, accessToken);
                    }
                } catch (JSONException | IllegalArgumentException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                    return;
                }
                // Success passes on the raw response text, not the extracted token.
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String errMsg) {
                // Transport errors and non-200 responses reach the caller unchanged.
                Logger.logDebug(errMsg);
                callback.onFailure(errMsg);
            }
        });
        sendRequest(patchRequest);
    }

    /**
     * Each request is signed with the nonce from getUserId, and the getAccessToken value is
     * sent as authorization. Caller headers are added afterwards, with null values skipped.
     */
    private void sendRequest(ApiRequest request) {
        // Read again on every send, so a resent request is re-signed with the current values; the
        // same nonce goes to the handler to decrypt the response.
        String nonce = HttpManager.getInstance().getUserId();
        // The query list applies only to a GET with at least one item; other methods ignore
        // queryParams.
        String finalUrl = "GET".equalsIgnoreCase(request.method) && request.queryParams != null && request.queryParams.size() > 0
                ? buildListUrl(request.url, request.queryParams)
                : request.url;

        RequestBody requestBody = null;
        // A GET gets no body, so the signature is computed over a null body.
        if (!"GET".equalsIgnoreCase(request.method)) {
            requestBody = AuthStorage.buildRequestBody(nonce, request.body, false);
        }
        String signature = AuthStorage.sign(nonce, requestBody);

        Headers.Builder headersBuilder = new Headers.Builder();
        // Headers.Builder.add appends, so a caller header with one of these names adds a second
        // value instead of replacing it.
        headersBuilder.add("x-api-signature", signature);
        headersBuilder.add("authorization", HttpManager.getInstance().getAccessToken());
        if (request.headers != null) {
            for (String key : request.headers.keySet()) {
                String value = request.headers.get(key);
                if (value != null) {
                    headersBuilder.add(key, value);
                }
            }
        }

        // Only onForbidden is overridden: a 403 to a non-PATCH request comes back into
        // handleResult, and everything else goes to the request's callback.
        Callback handler = new ApiRequestHandler(request, nonce) {
            @Override
            public void onForbidden(ApiRequest request, String responseBody) {
                handleResult(request, responseBody);
            }
        };

        executeCall(request.method, finalUrl, requestBody, headersBuilder.build(), handler);
    }

    /**
     * Example: ["a","b"] becomes the JSON text ["a","b"], its bytes are encoded by ByteEncoder,
     * and the result becomes the whole query, replacing any query already in baseUrl. HttpUrl.get
     * throws on a malformed URL.
     */
    private String buildListUrl(String baseUrl, ArrayList<String> list) {
        JsonArray array = new JsonArray();
        for (String item : list) {
            array.add(item);
        }
        String encoded = ByteEncoder.encode(array.toString().getBytes());
        HttpUrl.Builder builder = HttpUrl.get(baseUrl).newBuilder();
        builder.query(encoded);
        return builder.toString();
    }

    /**
     * Interceptors run in the order added: identity headers first, then retries, then error
     * handling, and last the optional body logger, which sees the fully built request.
     */
    private void initHttpClient(String bundleId, String appVersion, String userAgent, boolean loggingEnabled) {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor(bundleId, appVersion, userAgent))
                    .addInterceptor(new RetryInterceptor())
                    .addInterceptor(new ErrorInterceptor());
            if (loggingEnabled) {
                HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logInterceptor);
            }
            httpClient = builder.build();
        }
    }

    /**
     * Holds the single instance so getInstance needs no explicit locking.
     */
    private static final class InstanceHolder {
        private static final ApiClient instance = new ApiClient();

        static ApiClient get() {
            return instance;
        }
    }
}
