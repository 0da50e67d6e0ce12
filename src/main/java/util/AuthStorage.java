package util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.github.landerix.AppInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.AesCipher;
import app.media2.Prefs;

/**
 * Keeps the auth data (the register reply with its token) and builds what the API expects of a
 * request: the body, AES-CBC encrypted under a key made from the API key and the nonce (see
 * ResponseDecryptor), and the x-api-signature "nonce:hex(HMAC-SHA256(key, nonce + body))".
 */
public final class AuthStorage {
    /**
     * Placeholder: the API's shared key is not in the code. The replacement server is given the
     * same value.
     */
    private static final String KEY = "placeholder-api-key";
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getKey() {
        return KEY;
    }

    public static JSONObject loadAuthData(Context context) {
        String json = (String) Prefs.get(context, "auth_data", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveAuthData(Context context, String json) {
        Prefs.put(context, "auth_data", json);
    }

    /**
     * The stored access token, or "" before registration.
     */
    public static String loadToken(Context context) {
        return JsonFields.getString(loadAuthData(context), "access_token");
    }

    /**
     * Adds user_id to the object and returns its text.
     */
    public static String wrapJson(String userId, JSONObject json) {
        try {
            json.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The register body: the app and device ids and the scopes, under user_id = nonce. It is also
     * kept as register_data until the reply is read.
     */
    public static RequestBody buildAuthBody(Context context, String nonce, AppInfo info, ArrayList<String> scopes, boolean plain) {
        JSONObject json = new JSONObject();
        try {
            json.put("bundle_id", info.getBundleId());
            json.put("app_version", info.getAppVersion());
            json.put("device_ua", info.getDeviceUserAgent());
            json.put("install_referrer", info.getInstallReferrer());
            json.put("kochava_device_id", info.getKochavaDeviceId());
            json.put("advertising_id", info.getAdvertisingId());
            json.put("scopes", new JSONArray(scopes == null ? new ArrayList<String>() : scopes));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = wrapJson(nonce, json);
        Prefs.put(context, "register_data", body);
        return buildRequestBody(nonce, body, plain);
    }

    /**
     * The request body: Base64 of a random IV and the cipher text of json, or json itself when
     * plain is true.
     */
    public static RequestBody buildRequestBody(String nonce, String json, boolean plain) {
        String text = json == null ? "" : json;
        if (!plain) {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            byte[] cipher = AesCipher.encryptBytes(ResponseDecryptor.keyFor(getKey(), nonce), iv, text.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + cipher.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(cipher, 0, all, iv.length, cipher.length);
            text = Base64.encodeToString(all, Base64.NO_WRAP);
        }
        return RequestBody.create(text, TEXT);
    }

    /**
     * The x-api-signature of a request; body is null for a GET.
     */
    public static String sign(String nonce, RequestBody body) {
        String text = "";
        try {
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                text = buffer.readUtf8();
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(getKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal((nonce + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(nonce).append(':');
            for (byte b : sig) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
