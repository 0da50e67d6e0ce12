package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.crypto.AesCipher;
import app.filter5.AppSettings;

/**
 * The content service's cipher: AES-CBC (AesCipher) under the app's net key
 * (AppSettings.getNetKey), with the key's first 16 characters as the IV. Text travels as Base64,
 * downloads as raw cipher bytes. Every method returns null on failure.
 */
public final class CipherUtil {

    public static String encryptText(String text) {
        String key = AppSettings.getInstance().getNetKey();
        byte[] cipher = AesCipher.encryptText(key, key.substring(0, 16), text.getBytes(StandardCharsets.UTF_8));
        return cipher == null ? null : Base64.encodeToString(cipher, Base64.NO_WRAP);
    }

    public static String decryptText(String text) {
        byte[] plain;
        try {
            plain = decryptBytes(Base64.decode(text, Base64.NO_WRAP));
        } catch (IllegalArgumentException e) {
            return null;
        }
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    public static byte[] decryptBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        String key = AppSettings.getInstance().getNetKey();
        return AesCipher.decryptText(key, key.substring(0, 16), data);
    }
}
