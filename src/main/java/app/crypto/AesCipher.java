/*
 * Wraps AES in CBC mode with PKCS5 padding for one-shot encryption and decryption of byte arrays.
 * The Text variants turn a string key and IV into UTF-8 bytes and delegate to the Bytes variants.
 * Every method returns null instead of throwing when anything fails, so callers must check for
 * null.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static byte[] decryptText(String key, String iv, byte[] cipherText) {
        try {
            return decryptBytes(key.getBytes("utf-8"), iv.getBytes("utf-8"), cipherText);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decryptBytes(byte[] key, byte[] iv, byte[] cipherText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encryptText(String key, String iv, byte[] plainText) {
        try {
            return encryptBytes(key.getBytes("utf-8"), iv.getBytes("utf-8"), plainText);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws and null comes back.
     * Output is the input rounded up to the next multiple of 16, so 20 bytes give 32 and 16 bytes
     * also give 32.
     */
    public static byte[] encryptBytes(byte[] key, byte[] iv, byte[] plainText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(plainText);
        } catch (Exception e) {
            return null;
        }
    }
}
