package filters;

import android.content.Context;

import core.FilterNode;

import com.github.dorvazo.R;

public class PencilFilterFactory extends EffectItem {
    public PencilFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public FilterNode createFilter(Context context) {
        // same texture filter as the paper preset, but with drawingtool1 and 1 in place of 3
        filter = new TextureFilter(context, R.drawable.drawingtool1, 1, TEXTURE, false);
        return filter;
    }
}
