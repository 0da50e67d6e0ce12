/*
 * Receives a bitmap produced for an adjustment filter, together with that filter.
 */
package app.filter6;

import android.graphics.Bitmap;

import com.evvelix.camera.filter.model.AdjustFilter;

public interface FilterResultListener {
    void onFilterResult(AdjustFilter filter, Bitmap bitmap);
}
