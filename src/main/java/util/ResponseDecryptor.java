package util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import app.crypto.AesCipher;

/**
 * Decrypts the API's replies. A reply is Base64 of a 16-byte IV followed by AES-CBC cipher text,
 * under the SHA-256 of the API key and the request's nonce. Text that is not such a reply (an
 * error page, a plain JSON message) is returned unchanged.
 */
public final class ResponseDecryptor {

    public static String decrypt(String text, String nonce, String key) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        byte[] all;
        try {
            all = Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return text;
        }
        if (all.length <= 16 || all.length % 16 != 0) {
            return text;
        }
        byte[] plain = AesCipher.decryptBytes(keyFor(key, nonce), Arrays.copyOfRange(all, 0, 16),
                Arrays.copyOfRange(all, 16, all.length));
        return plain == null ? text : new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * The AES-256 key of one nonce: SHA-256 over the API key followed by the nonce.
     */
    static byte[] keyFor(String key, String nonce) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest((key + (nonce == null ? "" : nonce)).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
