package callback;

import android.graphics.Bitmap;

/**
 * Progress and result of re-applying the edit history to a file (FilterManager.applyToFile).
 */
public interface ProcessListener {
    void onProgress(int current, int total);

    void onProcessed(Bitmap result);

    void onFailed(String errorMessage);
}
