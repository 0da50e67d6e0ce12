/*
 * Effect item that builds a TextureOverlayItem over the blackstroes drawable, using argument 3,
 * the TEXTURE key and flag false, with no preset parameters.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;
import app.filter2.TextureOverlayItem;

public class PaperTextureFilterFactory extends EffectItem {
    public PaperTextureFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new TextureOverlayItem(context, R.drawable.blackstroes, 3, TEXTURE, false);
        return filter;
    }
}
