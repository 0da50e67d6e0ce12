package segmentation;

import android.graphics.Bitmap;

/** Result of an AI cutout; called on a worker thread. */
public interface AiCutoutCallback {
    /** The photo's subject on a transparent background. */
    void onSuccess(Bitmap cutout);

    void onFailure(Exception e);
}
