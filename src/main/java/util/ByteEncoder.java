package util;

import android.util.Base64;

/**
 * Encodes bytes as URL-safe Base64 text without padding or line breaks, so the result can stand
 * in a URL as it is.
 */
public final class ByteEncoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
