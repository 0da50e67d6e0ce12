package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps a manual cutout (with its transparency) as a PNG in the app's cache, for the screen that
 * asked for it to read back; returns its Uri, or null when it can't be written.
 */
public class ImageSaver {

    public static Uri saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "cutout");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "cutout_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }
}
