package filters;

import android.content.Context;

import core.FilterNode;

import com.github.dorvazo.R;

public class PaperTextureFilterFactory extends EffectItem {
    public PaperTextureFilterFactory(Context context) {
        filter = createFilter(context);
    }

    /**
     * builds a new texture filter on each call and also stores it in the inherited filter field
     */
    public FilterNode createFilter(Context context) {
        filter = new TextureFilter(context, R.drawable.blackstroes, 3, TEXTURE, false);
        return filter;
    }
}
