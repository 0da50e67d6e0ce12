package filters;

import android.content.Context;

import core.FilterNode;

import com.github.dorvazo.R;

public class OldStyleTextureFilterFactory extends EffectItem {

    public OldStyleTextureFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public FilterNode createFilter(Context context) {
        // builds the old style texture with the shared old style drawable and no blend mode
        // argument
        filter = new OldStyleTexture(context, R.drawable.oldstyletexture);
        return filter;
    }
}
