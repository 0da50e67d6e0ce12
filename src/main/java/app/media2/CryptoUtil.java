/*
 * Decrypts AES-encrypted files from the app's assets into memory. readDecryptedAsset reads the
 * whole asset into a byte array and expands the caller's seed string into a 16-character key with
 * deriveAesKey. decryptAes then decrypts it with AES in ECB mode with PKCS5 padding, and
 * openDecryptedStream wraps the result in an in-memory stream. Failures are printed or logged and
 * reported as null rather than thrown, so callers must check for null.
 */
package app.media2;

import android.content.res.AssetManager;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {

    /**
     * Uses the key string's bytes in the default charset directly as the AES key, so its byte
     * length sets the key size; a key from deriveAesKey gives 16 bytes because Base64 output is
     * ASCII. Returns null when the cipher is unavailable, the key length is rejected, or the data
     * is not whole blocks or has bad padding.
     */
    public static byte[] decryptAes(byte[] bytes,String key) {
        try {
            byte[] rawKey = key.getBytes();
            final SecretKeySpec secretKey = new SecretKeySpec(rawKey, "AES");
            // AES 是加密方式 ECB是工作模式 PKCS5Padding是填充模式

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // 用密钥初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // 正式执行解密操作
            return cipher.doFinal(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            Log.d("decrypt_error",""+e.getMessage());
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            Log.d("decrypt_error",""+e.getMessage());
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            Log.d("decrypt_error",""+e.getMessage());
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            Log.d("decrypt_error",""+e.getMessage());
        } catch (BadPaddingException e) {
            e.printStackTrace();
            Log.d("decrypt_error",""+e.getMessage());
        }
        return null;

    }

    /**
     * 16 characters become a 128-bit AES key in decryptAes.
     */
    public static String deriveAesKey(String keySeed) {
        return deriveKey(keySeed, 16);
    }

    /**
     * Repeats the seed until the Base64 encoding of the repeated text reaches length characters,
     * then keeps the first length. Base64 turns n bytes into 4*ceil(n/3) characters, so a 2-byte
     * seed with length 16 is encoded at 2, 4, 6, 8 and then 10 bytes, the first size to give 16
     * characters. NO_WRAP keeps line breaks out, so every counted character belongs to the key.
     */
    public static String deriveKey(String keySeed, int length) {
        StringBuilder sb = new StringBuilder(keySeed);
        while (true) {
            String key = Base64.encodeToString(sb.toString().getBytes(), Base64.NO_WRAP);
            if (key.length() >= length) {
                return key.substring(0,length);
            }
            sb.append(keySeed);
        }
    }


    /**
     * Passes on readDecryptedAsset's null when reading or decrypting fails.
     */
    public static InputStream openDecryptedStream(AssetManager assetManager, String enFilename,String secretKey){
        byte[] bytes = readDecryptedAsset(assetManager, enFilename, secretKey);
        if(bytes!=null){
            return new ByteArrayInputStream(bytes);
        }
        return null;
    }

    /**
     * Loads the entire asset into memory before decrypting, since doFinal takes the whole
     * ciphertext at once. secretKey is a seed, not the key itself.
     */
    public static byte[] readDecryptedAsset(AssetManager assetManager,String enFilename,String secretKey){
        InputStream inputStream=null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = assetManager.open(enFilename);
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            byte[] content = outputStream.toByteArray();
            // Decryption only succeeds if this seed expands to the key the asset was encrypted
            // with.
            String key = deriveAesKey(secretKey);
            return decryptAes(content,key);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // Reached only after an IOException from opening or reading the asset.
        return null;
    }
}
