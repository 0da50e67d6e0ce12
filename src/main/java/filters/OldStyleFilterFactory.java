package filters;

import android.content.Context;

import core.FilterNode;

import com.github.dorvazo.R;

public class OldStyleFilterFactory extends EffectItem {
    public OldStyleFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public FilterNode createFilter(Context context) {
        // smooth brush group with the old style texture, which the old style texture preset also
        // uses
        filter = new SmoothBrushFilter(context, R.drawable.oldstyletexture, 1);
        return filter;
    }
}
