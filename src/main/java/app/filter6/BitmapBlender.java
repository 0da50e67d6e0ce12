/*
 * Combines a base bitmap and an overlay under a filter, returning the blended result.
 */
package app.filter6;

import android.graphics.Bitmap;

import com.evvelix.camera.filter.model.BaseFilter;

public interface BitmapBlender {
    Bitmap blend(Bitmap base, Bitmap overlay, BaseFilter filter);
}
