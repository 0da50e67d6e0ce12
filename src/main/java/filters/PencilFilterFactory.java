/*
 * Effect item that builds a TextureOverlayItem over the drawingtool1 drawable, using argument 1,
 * the TEXTURE key and flag false, without presetting parameters.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;
import app.filter2.TextureOverlayItem;

public class PencilFilterFactory extends EffectItem {
    public PencilFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.drawingtool1, 1, TEXTURE, false);
        return filter;
    }
}
