/*
 * Effect item that builds a TextureOverlayItem over the drawingtool2 drawable, using argument 1,
 * the MODE key and flag false.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;
import app.filter2.TextureOverlayItem;

public class ChalkFilterFactory extends EffectItem {
    public ChalkFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.drawingtool2, 1, MODE, false);
        // Presets are applied right after construction, in this order: AMOUNT 0, CONTRAST 7,
        // BRIGHTNESS 8.
        filter.setParameter(AMOUNT, 0);
        filter.setParameter(CONTRAST, 7);
        filter.setParameter(BRIGHTNESS, 8);
        return filter;
    }
}
