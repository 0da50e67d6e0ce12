/*
 * Turns bytes, or a string's bytes in the platform default charset, into a lowercase hex MD5
 * string of 32 characters for the 16-byte digest. Both methods follow the same steps. If MD5 is
 * not available they return an empty string.
 */
package app.imaging;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5Hex(byte[] bytes) {
        try {
            MessageDigest md5Digest;
            md5Digest = MessageDigest.getInstance("MD5");
            md5Digest.update(bytes);
            final byte[] digest = md5Digest.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF makes the byte unsigned, from 0 to 255. toHexString drops leading
                // zeros, so one-character results are padded: 0x0A gives "a" and then "0a", and -1
                // gives "ff".
                StringBuilder hexb = new StringBuilder(Integer.toHexString(b & 0x00FF));
                while (hexb.length() < 2) {
                    hexb.insert(0, "0");
                }
                sb.append(hexb);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after NoSuchAlgorithmException, so an empty string means no digest was
        // made.
        return "";
    }

    public static String md5HexOfString(String string) {
        try {
            MessageDigest md5Digest;
            md5Digest = MessageDigest.getInstance("MD5");
            // getBytes uses the default charset, so non-ASCII text can hash differently where the
            // default differs.
            md5Digest.update(string.getBytes());
            final byte[] digest = md5Digest.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                StringBuilder hexb = new StringBuilder(Integer.toHexString(b & 0x00FF));
                while (hexb.length() < 2) {
                    hexb.insert(0, "0");
                }
                sb.append(hexb);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
