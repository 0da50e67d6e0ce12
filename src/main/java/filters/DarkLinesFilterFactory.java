/*
 * Effect item that builds a TextureOverlayItem over the darklines drawable, using argument 1, the
 * MODE key and flag false. It then presets CONTRAST to 7 and AMOUNT to 0.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;
import app.filter2.TextureOverlayItem;

public class DarkLinesFilterFactory extends EffectItem {
    public DarkLinesFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.darklines, 1, MODE, false);

        filter.setParameter(CONTRAST, 7);
        filter.setParameter(AMOUNT, 0);
        return filter;
    }
}
