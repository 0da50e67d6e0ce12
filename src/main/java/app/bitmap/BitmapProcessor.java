/*
 * Scales a bitmap once when constructed and then runs it through a BitmapTransform on each apply
 * call, keeping the newest output in result.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapProcessor {

    public static final int coreCount = Runtime.getRuntime().availableProcessors();
    /**
     * One thread per processor the runtime reports; the pool is built when the class loads.
     */
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(coreCount);

    public final Bitmap source;
    public Bitmap result;

    public final BitmapTransform transform;

    public BitmapProcessor(Bitmap source, float scaleFactor) {
        Bitmap src = source;
        try {
            Matrix matrix = new Matrix();
            matrix.setScale(scaleFactor, scaleFactor);
            // Scales both axes by scaleFactor with filtering, e.g. 0.5 turns 800x600 into 400x300;
            // on OutOfMemoryError source stays the unscaled input.
            src = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (OutOfMemoryError error) {
            // keep the unscaled bitmap
        }
        this.source = src;
        transform = new DefaultBitmapTransform();
    }

    public Bitmap apply(int blurRadius) {
        result = transform.apply(source, blurRadius);
        return result;
    }
}
