/*
 * Builds a TextureOverlayItem over the blackstroes drawable with type 3, TYPE_TEXTURE and opacity
 * false, so the saturation blend branch is built, and keeps it in filter.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class BlackStrokesItem extends FilterItem2 {
    public BlackStrokesItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.blackstroes, 3, FilterItem2.TYPE_TEXTURE, false);

        return filter;
    }
}
