/*
 * Obtains and keeps the app's auth token. configure sets the URLs, builds ApiClient and installs a
 * listener that stores refreshed tokens. startAuth then registers, but only when no token is
 * stored and AuthPrefs reports initialized: it gathers the advertising id and install referrer, or
 * waits at most 10 seconds, before posting a signed registration. If registration fails, one
 * refresh request is tried. Auth data is a JSON object loaded from AuthStorage and reloaded after
 * each save. Attribution data is sent with a PUT, and Prefs remembers which referrer was posted.
 * configure must run before startAuth.
 */
package app.auth;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.github.landerix.AppInfo;
import com.kochava.tracker.Tracker;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.log.LogLevel;

import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceInfo;
import network.RequestConfig;

import app.callback.ResultCallback;
import app.callback.ValueCallback;

import ai.filter.Logger;
import util.AuthPrefs;
import util.AuthStorage;
import util.JsonFields;
import util.NonceGenerator;
import app.media2.Prefs;

public class AuthManager {
    /**
     * Ten-second fallback that runs registration anyway; startIfReady cancels it when both
     * identifiers arrive first.
     */
    private CountDownTimer refreshTimer;

    //存储鉴权信息
    private JSONObject authData;
    /**
     * Holds the config's token URL; registration, refresh and the attribution PUT all go to it.
     */
    private String apiUrl;
    private String authUrl;
    @Deprecated
    private String legacyApiUrl;

    private final Context context;
    private final AppInfo appInfo;

    /**
     * Null means not yet delivered; startIfReady waits while either field is null, so a delivered
     * null leaves the wait to the timer.
     */
    private String advertisingId = null;
    private String installReferrer = null;
    private String appGuid;
    private ArrayList<String> scopes;
    /**
     * Static, so every instance shares it and the last configure call wins.
     */
    private static boolean debugLogging;
    private String requestNonce = ""; // 缓存 nonce 用于签名/解密
    /**
     * Makes initTracker run once per attempt; the register handler's onRequestDone clears it.
     */
    private boolean initialized;

    /**
     * Stored auth data is loaded at once and may be null if none was saved.
     */
    public AuthManager(Context context) {
        this.context = context;
        this.appInfo = new AppInfo(context.getPackageName(), DeviceInfo.getAppVersion(context),
                DeviceInfo.getDefaultUserAgent());
        this.authData = AuthStorage.loadAuthData(context);
    }

    private void onAdvertisingIdLoaded(String appGuid, ResultCallback callback, String advertisingId) {
        this.advertisingId = advertisingId;
        Logger.logDebugWithTag("AppAuth", "advertisingId: " + this.advertisingId);
        startIfReady(appGuid, callback);
    }

    private void onInstallReferrerLoaded(String appGuid, ResultCallback callback, String referrer) {
        this.installReferrer = referrer;
        Logger.logDebugWithTag("AppAuth","installReferrer: "+this.installReferrer);
        startIfReady(appGuid, callback);

    }

    /**
     * Registers a tracker listener that posts attribution once a token exists. It also posts the
     * stored referrer payload directly if it has not been posted yet.
     */
    private void startAttribution(String appId, Context context) {
        Tracker.getInstance().setLogLevel(debugLogging ? LogLevel.INFO : LogLevel.NONE);
        Tracker.getInstance().retrieveInstallAttribution(new RetrievedInstallAttributionListener() {
            @Override
            public void onRetrievedInstallAttribution(InstallAttributionApi installAttributionApi) {
                String accessToken = getAccessToken();
                String postbackJson = installAttributionApi.toJson().toString();
                // getAccessToken returns "" without a token, so nothing is sent before
                // registration.
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(postbackJson)) {
                    sendAttribution(context, postbackJson);
                }
            }
        });
        Tracker.getInstance().startWithAppGuid(context, appId);
        String accessToken = getAccessToken();
        String payload = AuthPrefs.getInstallReferrer();
        String postedKey = (String) Prefs.get(context, "attribution_encryption", "");
        // An empty "attribution_encryption" entry means nothing was posted; sendAttribution fills
        // it on success, so this direct send stops after the first success.
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(payload) && TextUtils.isEmpty(postedKey)) {
            sendAttribution(context, payload);
        }
    }

    // --------- Lifecycle ---------
    private void reloadAuthData() {
        if (context != null) {
            authData = AuthStorage.loadAuthData(context);
        }
    }

    /**
     * Loads only when nothing is cached, so repeated getters don't reread storage.
     */
    private void ensureAuthData() {
        if (authData == null && context != null) {
            authData = AuthStorage.loadAuthData(context);
        }
    }

    /**
     * Attribution starts only if configure gave an app key. When needsInit is false, callback gets
     * onSuccess with the stored token, possibly empty, and isRegister false, and no request is
     * made.
     */
    public void startAuth(ResultCallback callback) {
        if (AuthPrefs.isInitialized()) {
            Logger.logWarning("------------------------- Kochava warning --------------------------.");
            Logger.logWarning("Kochava has already been initialized, this will cause conflicts.");
            Logger.logWarning("Kochava will initialize here, please do not repeat the initialization.");
        }
        if (!TextUtils.isEmpty(appGuid)) {
            startAttribution(appGuid, context);
        }
        String token = AuthStorage.loadToken(context);
        boolean needsInit = needsInit(token);
        if (needsInit) {
            // Cleared so startIfReady waits for values from this run, not a previous one.
            advertisingId = null;
            installReferrer = null;
            // This nonce signs the registration body, decrypts its response and becomes the stored
            // user_id.
            requestNonce = NonceGenerator.generate();
            // Read from AuthPrefs, not from the appGuid field set by configure.
            String appId = AuthPrefs.getAppGuid();
            NonceGenerator.fetchAdvertisingId(context, advertisingId -> onAdvertisingIdLoaded(appId, callback, advertisingId));
            AuthPrefs.fetchInstallReferrer(context, referrer -> onInstallReferrerLoaded(appId, callback, referrer));
            // 强制在10秒后无论是否获取到referrer都执行后续操作
            refreshTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Proceeds with whatever has arrived, possibly nulls; the initialized flag
                    // stops a second run.
                    initTracker(installReferrer, appId, advertisingId,
                            callback);
                }
            }.start();
        } else {
            if (callback != null) {
                callback.onSuccess(token, false);
            }
            Logger.logDebugWithTag("AppAuth", "Auth already init");
        }
    }

    /**
     * Example: token "" with AuthPrefs initialized gives true; any non-empty token gives false.
     */
    private boolean needsInit(String token) {
        return TextUtils.isEmpty(token) && AuthPrefs.isInitialized();
    }

    private void startIfReady(String appGuid, ResultCallback callback) {
        //只有当两个标识都获取完成后才初始化
        if (advertisingId != null && installReferrer != null) {
            // Cancelled so the timer can't start a second registration after this one.
            if (refreshTimer != null) {
                refreshTimer.cancel();
            }
            initTracker(installReferrer, appGuid, advertisingId, callback);
        }
    }

    // --------- Public Helpers ---------
    @Deprecated
    public String getLegacyApiUrl() {
        return legacyApiUrl;
    }

    /**
     * Adds the "Bearer " prefix when missing: "abc" becomes "Bearer abc", and "Bearer abc" is
     * returned unchanged. Returns "" when no token is stored.
     */
    public String getAccessToken() {
        ensureAuthData();
        if (authData != null) {
            String token = JsonFields.getString(authData, "access_token");
            if (!TextUtils.isEmpty(token)) {
                return token.startsWith("Bearer ") ? token : "Bearer " + token;
            }
        }
        Logger.logInfo("getAccessToken(): token is empty.");
        return "";
    }

    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * Returns the stored user_id, which RegisterResponseHandler sets to the registration nonce;
     * returns "" when no auth data is stored.
     */
    public String getUserId() {
        ensureAuthData();
        if (authData != null) {
            return JsonFields.getString(authData, "user_id");
        }
        return "";
    }

    /**
     * Without both the token and user status URLs, the client is not built and no token listener is set.
     * Key, debug flag and scopes are still applied.
     */
    public void configure(RequestConfig config) {
        appGuid = config.getAppKey();
        debugLogging = config.isDebug();
        scopes = config.getTags();
        String tokenUrl = config.getTokenUrl();
        String userStatusUrl = config.getUserStatusUrl();
        if (TextUtils.isEmpty(tokenUrl) || TextUtils.isEmpty(userStatusUrl)) {
            Logger.logInfo("url is empty");
            return;
        }
        legacyApiUrl = config.getApiUrl();
        apiUrl = tokenUrl;
        authUrl = userStatusUrl;
        // ApiClient is a singleton, so only the first configure across all instances builds its
        // HTTP client.
        ApiClient.getInstance().initClient(appInfo.getBundleId(), appInfo.getAppVersion(), appInfo.getDeviceUserAgent(), debugLogging);
        // Tokens refreshed by ApiClient are merged into authData and persisted, so later
        // getAccessToken calls return them.
        ApiClient.getInstance().setOnTokenChangeListener(new TokenChangeListener() {
            @Override
            public void onTokenChanged(String expiration, String accessToken) {
                // With no auth data stored, the refreshed token is not saved.
                ensureAuthData();
                if (authData != null) {
                    try {
                        authData.put("expiration", expiration);
                        authData.put("access_token", accessToken);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AuthStorage.saveAuthData(context, authData.toString());
                }
            }
        });
    }

    /**
     * Fills appInfo with the referrer, app id and advertising id, which feed the registration body
     * built next.
     */
    private void initTracker(String referrer, String appGuid, String advertisingId, ResultCallback callback) {
        if (!initialized) {
            initialized = true;
        } else {
            return;
        }
        appInfo.init(referrer, appGuid, advertisingId);
        sendRegisterRequest(callback);
    }


    // --------- Networking: Register / Refresh ---------
    private void sendRegisterRequest(ResultCallback callback) {
        // Checked again so a token stored in the meantime skips registration.
        String token = AuthStorage.loadToken(context);
        if (!needsInit(token)) {
            return;
        }
        // Uses the cached requestNonce, the same one the handler gets for decryption and stores as
        // user_id.
        RequestBody authBody = AuthStorage.buildAuthBody(context, requestNonce, appInfo, scopes, false);
        String signature = AuthStorage.sign(requestNonce, authBody);
        Headers headers = new Headers.Builder().add("x-api-signature", signature).build();
        // Goes straight to executeCall with only a signature header, so no authorization header is
        // sent and a 403 here never enters the token-refresh queue.
        ApiClient.getInstance().executeCall("POST", getApiUrl(), authBody, headers,
                new RegisterResponseHandler(requestNonce, context, new ResultCallback() {
                    @Override
                    public void onSuccess(String result, boolean isRegister) {
                        if (callback != null) {
                            callback.onSuccess(result, isRegister);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        // A failed registration gets a single refresh attempt with a fresh nonce;
                        // that attempt reports to the original callback.
                        sendRefreshRequest(callback);
                    }
                }) {
                    @Override
                    public void onRequestDone() {
                        // Clearing the flag lets a later startAuth run registration again.
                        initialized = false;
                    }

                    @Override
                    public void onTokenReceived(String installReferrer) {
                        sendAttribution(context, installReferrer);
                    }

                    @Override
                    public void onAuthStored() {
                        reloadAuthData();
                    }
                });
    }

    /**
     * Same request as registration but with a new nonce and no further fallback; its onRequestDone
     * leaves the initialized flag alone.
     */
    private void sendRefreshRequest(ResultCallback callback) {
        String token = AuthStorage.loadToken(context);
        if (!needsInit(token)) {
            return;
        }
        requestNonce = NonceGenerator.generate();
        RequestBody authBody = AuthStorage.buildAuthBody(context, requestNonce, appInfo, scopes, false);
        String signature = AuthStorage.sign(requestNonce, authBody);
        Headers headers = new Headers.Builder().add("x-api-signature", signature).build();
        ApiClient.getInstance().executeCall("POST", getApiUrl(), authBody, headers,
                new RegisterResponseHandler(requestNonce, context, callback) {
                    @Override
                    public void onRequestDone() {
                    }

                    @Override
                    public void onTokenReceived(String installReferrer) {
                        sendAttribution(context, installReferrer);
                    }

                    @Override
                    public void onAuthStored() {
                        reloadAuthData();
                    }
                });
    }

    // --------- Networking: Attribution ---------
    private void sendAttribution(final Context ctx, String postbackJson) {
        JSONObject attrJson = new JSONObject();
        try {
            attrJson.put("kochava_attribution_data", new JSONObject(postbackJson));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        String userId = getUserId();
        String body = AuthStorage.wrapJson(userId, attrJson);
        ApiClient.getInstance().requestSimple("PUT", getApiUrl(), body, new ValueCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Records the current install referrer as posted, which stops startAttribution's
                // direct send on later runs.
                Prefs.put(ctx, "attribution_encryption", AuthPrefs.getInstallReferrer());
            }

            @Override
            public void onFailure(String errMsg) {
                Logger.logDebug("sendKochavaAttribution fail---》" + errMsg);
            }
        });
    }
}
