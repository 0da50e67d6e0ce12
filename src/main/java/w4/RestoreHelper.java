package w4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a template picture: a bundled one ("assets://..." or "file:///android_asset/...") from
 * the assets, anything else through the content resolver; null when it can't be read.
 */
public class RestoreHelper {
    public static final String[] ASSET_PREFIXES = {"assets://", "file:///android_asset/"};

    public static Bitmap loadBitmap(Context context, String path) {
        try (InputStream in = open(context, path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static InputStream open(Context context, String path) throws IOException {
        for (String prefix : ASSET_PREFIXES) {
            if (path.startsWith(prefix)) {
                return context.getAssets().open(path.substring(prefix.length()));
            }
        }
        return context.getContentResolver().openInputStream(Uri.parse(path));
    }
}
