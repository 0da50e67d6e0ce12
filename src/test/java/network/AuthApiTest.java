/*
 * Runs the app's HTTP client, AuthManager and ApiClient against ReplacementServer, with a new
 * server and data folder in the cache directory for each test. Setup points ServerUrls at the
 * server and rebuilds HttpManager's client; the tests register, fetch the config, and exercise
 * token refresh and failure paths. Callbacks store their answer in an AtomicReference, and the
 * tests poll the main looper until one arrives.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evvelix.camera.app.CameraApplication;
import com.github.brisarex.bean.VipConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import loopback.ReplacementServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.ApiRequest;
import app.auth.ApiRequestHandler;
import app.auth.RegisterResponseHandler;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import util.AuthStorage;

/**
 * The app's API client (HttpManager, AuthManager, ApiClient) against the replacement server on a
 * free loopback port, set up as the app's start does it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthApiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced mid-test in unknownTokenFailsWithoutRefresh, so stopServer stops whichever server
     * is current.
     */
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        File data = new File(app.getCacheDir(), "server");
        // The server gets the key AuthStorage holds, so it can read what the app stores, plus a
        // fixed network key string.
        server = new ReplacementServer(data, data, AuthStorage.getKey(), "placeholder-net-key-000000000000");
        // start(0) lets the system choose a free port; the returned base URL becomes the app's
        // server address.
        ServerUrls.setBaseUrl(app, server.start(0));
        HttpManager.getInstance().client = null; // a fresh install: HttpManager keeps its client for the process
        // Built after clearing the client, so the new client uses this test's base URL.
        HttpManager.initialize(app, ServerUrls.getRequestConfig(app, "test-app-guid"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (10 s at most): the client answers there. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of idle plus a 20 ms sleep; on timeout it returns quietly, and the caller's
        // assertion then fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Returns null if nothing arrived within the time limit.
        until(() -> ref.get() != null);
        return ref.get();
    }

    /** Registers as the app's start does; returns the user id (the register nonce). */
    public static String register() throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        HttpManager.getInstance().execute(registerInto(result));
        return await(result);
    }

    /** A register callback that keeps the user id, or "failed: " and the error. */
    static ResultCallback registerInto(AtomicReference<String> result) {
        return new ResultCallback() {
            @Override
            public void onSuccess(String output, boolean isRegister) {
                // A success that is not a registration is stored as "not registered", so it cannot
                // be mistaken for a user id.
                result.set(isRegister ? output : "not registered");
            }

            @Override
            public void onFailure(String error) {
                result.set("failed: " + error);
            }
        };
    }

    /** A callback that keeps the answer, or "failed: " and the error. */
    static ValueCallback<String> answerInto(AtomicReference<String> result) {
        return new ValueCallback<String>() {
            @Override
            public void onSuccess(String output) {
                result.set(output);
            }

            @Override
            public void onFailure(String error) {
                result.set("failed: " + error);
            }
        };
    }

    static String get(String url) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        // A plain GET with no body or extra headers; the answer or "failed: " plus the error lands
        // in result.
        HttpManager.getInstance().send("GET", url, null, null, null, answerInto(result));
        return await(result);
    }

    @Test
    public void registersThenReadsTheConfigWithItsToken() throws Exception {
        String userId = register();
        // The user id must be 32 characters long and kept by HttpManager, with a Bearer access
        // token.
        assertEquals(32, userId.length());
        assertEquals(userId, HttpManager.getInstance().getUserId());
        assertTrue(HttpManager.getInstance().getAccessToken().startsWith("Bearer "));
        // The token request body must carry the app's package name as bundle_id.
        assertTrue(server.bodies.get("/api/token").contains("\"bundle_id\":\"" + app.getPackageName() + "\""));

        String config = get(HttpManager.getInstance().getConfigUrl());
        // Gson parses the config reply; its first redeem item must be of type "vip".
        VipConfig vip = new Gson().fromJson(config, VipConfig.class);
        assertEquals("vip", vip.getData().getRedeem_items().get(0).getRedeemType());
        assertTrue(server.requests.contains("GET /api/config"));
    }

    @Test
    public void appStartRegistersWithTheServerItsSettingNames() throws Exception {
        ((CameraApplication) app).onCreate();
        until(() -> server.requests.contains("POST /api/token"));
        assertTrue(server.requests.contains("POST /api/token"));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestSentAgain() throws Exception {
        register();
        String before = HttpManager.getInstance().getAccessToken();
        // Expired tokens make the next config request hit a refresh: the server must see PATCH
        // /api/token, the request must still succeed, and the stored token must change.
        server.expireTokens();

        String config = get(HttpManager.getInstance().getConfigUrl());

        assertTrue(config, config.contains("redeem_items"));
        assertTrue(server.requests.contains("PATCH /api/token"));
        assertNotEquals(before, HttpManager.getInstance().getAccessToken());
    }

    @Test
    public void refusedRefreshFailsTheRequestInsteadOfLeavingItWaiting() throws Exception {
        register();
        server.expireTokens();
        // A stored user id that the server holds no token for: it refuses the refresh.
        JSONObject auth = AuthStorage.loadAuthData(app);
        // Saving a user id the server has no token for, then rebuilding the client so it reads the
        // changed auth data, makes the refresh fail.
        auth.put("user_id", "someone-else");
        AuthStorage.saveAuthData(app, auth.toString());
        HttpManager.getInstance().client = null;
        HttpManager.initialize(app, ServerUrls.getRequestConfig(app, "test-app-guid"));

        String reply = get(HttpManager.getInstance().getConfigUrl());

        // The server's refusal body is passed to the original request's failure callback, so the
        // request ends instead of waiting.
        assertEquals("failed: {\"message\":\"InvalidToken\"}", reply);
    }

    @Test
    public void networkFailureWithoutMessageReachesTheCallback() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        ApiRequest request = new ApiRequest("GET", HttpManager.getInstance().getConfigUrl(), null, answerInto(result));

        // The handler is given an empty string; onForbidden is overridden to do nothing since only
        // the failure path is under test.
        new ApiRequestHandler(request, "") {
            @Override
            public void onForbidden(ApiRequest request, String body) {
            }
        }.onFailure(null, new IOException());

        // An IOException has a null message, so the callback receives "failed: null" through
        // string concatenation.
        assertEquals("failed: null", await(result));
    }

    @Test
    public void unreadableTokenInARegisterReplyIsAFailure() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        // The three lifecycle hooks are overridden empty, so only the reply parsing decides the
        // result.
        new RegisterResponseHandler("nonce", app, registerInto(result)) {
            @Override
            public void onRequestDone() {
            }

            @Override
            public void onTokenReceived(String installReferrer) {
            }

            @Override
            public void onAuthStored() {
            }
        }.onResult("{\"data\":{\"access_token\":\"no-dots\"}}", 200);

        assertTrue(await(result).startsWith("failed: "));
    }

    @Test
    public void unknownTokenFailsWithoutRefresh() throws Exception {
        register();
        server.stop();
        // A second server with its own data folder holds no token for the registered user.
        File data = new File(app.getCacheDir(), "server2");
        server = new ReplacementServer(data, data, AuthStorage.getKey(), "placeholder-net-key-000000000000");
        String base = server.start(0);

        String reply = get(base + "api/config");

        // The request goes straight to the new server's base URL; it answers Unauthorized, and the
        // client must not try a PATCH refresh.
        assertEquals("failed: {\"message\":\"Unauthorized\"}", reply);
        assertTrue(!server.requests.contains("PATCH /api/token"));
    }
}
