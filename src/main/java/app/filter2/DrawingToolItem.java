/*
 * Item wrapping a TextureOverlayItem on drawingtool1 with type 1 and TYPE_TEXTURE, so a
 * TextureFilter is used, and opacity false, so the saturation blend is built.
 */
package app.filter2;

import project.android.imageprocessing.filter.BasicFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class DrawingToolItem extends FilterItem2 {
    public DrawingToolItem(Context context) {
        this.filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.drawingtool1, 1, FilterItem2.TYPE_TEXTURE, false);
        return filter;
    }
}
