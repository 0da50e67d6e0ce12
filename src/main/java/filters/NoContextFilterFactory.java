package filters;

import android.content.Context;

import core.FilterNode;

public class NoContextFilterFactory extends EffectItem {

    public NoContextFilterFactory() {
        // null is accepted because the crosshatch constructor never reads its context
        filter = createFilter(null);
    }

    public FilterNode createFilter(Context context) {
        filter = new CrosshatchFilter(context, false);
        return filter;
    }
}
