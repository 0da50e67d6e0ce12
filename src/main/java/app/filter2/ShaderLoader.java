/*
 * Reads a raw Android resource as text one line at a time and rejoins the lines with '\n', so
 * every line ends with a newline, including the last.
 */
package app.filter2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class ShaderLoader {
    // Set once at start (AppSettings.init), for readers that have no Context of their own.
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * readRawResource through the context given to init.
     */
    public static String readRawText(int resId) {
        try {
            return readRawResource(appContext, resId);
        } catch (IOException e) {
            return null;
        }
    }

    // 给定一个资源ID，读取文件内容，然后以字符串形式返回
    public static String readRawResource(Context context, int resId) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId)));
        String nextLine;
        StringBuilder body = new StringBuilder();
        while (true) {
            try {
                // A read failure is printed and then treated like end of stream, so the method
                // returns whatever text was read up to that point and the read loop itself never
                // throws.
                nextLine = reader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
                nextLine = null;
            }
            if (nextLine == null) break;
            body.append(nextLine);
            body.append('\n');
        }
        reader.close();
        return body.toString();
    }

    /**
     * The asset at path as UTF-8 text, or null when it cannot be read.
     */
    public static String readAsset(AssetManager assetManager, String path) {
        try {
            return readStream(assetManager.open(path));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it; null on a read failure.
     */
    public static String readStream(InputStream input) {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies source over target; false when either file cannot be opened or written.
     */
    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
