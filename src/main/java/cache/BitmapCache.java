package cache;

import android.graphics.Bitmap;
import android.util.SparseArray;

/**
 * Decoded texture bitmaps by drawable id, shared by every filter instance so that a texture is decoded
 * once per process.
 */
public class BitmapCache {
    private static BitmapCache instance;

    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public synchronized Bitmap get(int resource) {
        return bitmaps.get(resource);
    }

    public synchronized void put(int resource, Bitmap bitmap) {
        bitmaps.put(resource, bitmap);
    }
}
