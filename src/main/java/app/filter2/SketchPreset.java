/*
 * Preset item built on a TextureOverlayItem that uses the drawingtool2 drawable in TYPE_OVERLAY
 * mode. It is set to AMOUNT 0, CONTRAST 7 and BRIGHTNESS 8 before being returned, and
 * TextureOverlayItem decides how those values are applied.
 */
package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

import project.android.imageprocessing.filter.BasicFilter;

public class SketchPreset extends FilterItem2 {

    public SketchPreset(Context context) {
        filter =  createFilter(context);

    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.drawingtool2, 1, FilterItem2.TYPE_OVERLAY, false);

        filter.setParameter(FilterItem2.AMOUNT, 0.0f);
        filter.setParameter(FilterItem2.CONTRAST, 7.0f);
        filter.setParameter(FilterItem2.BRIGHTNESS, 8.0f);
        return filter;
    }

}
