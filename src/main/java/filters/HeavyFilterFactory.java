package filters;

import android.content.Context;

import core.FilterNode;

public class HeavyFilterFactory extends EffectItem {


    public HeavyFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public FilterNode createFilter(Context context) {
        filter = new GlowFilter(context);
        return filter;
    }
}
