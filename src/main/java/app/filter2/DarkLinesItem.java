/*
 * Item wrapping a TextureOverlayItem on darklines with type 1 and TYPE_OVERLAY, so a
 * HalftoneShader is used. Contrast 7 goes to the chain, and saturation 0 becomes intensity 0.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class DarkLinesItem extends FilterItem2 {
    public DarkLinesItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.darklines, 1, FilterItem2.TYPE_OVERLAY, false);
        filter.setParameter(KEY_CONTRAST, 7);
        filter.setParameter(KEY_SATURATION, 0);
        return filter;
    }
}
