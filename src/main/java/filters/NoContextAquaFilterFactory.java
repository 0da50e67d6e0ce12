package filters;

import android.content.Context;

import core.FilterNode;

public class NoContextAquaFilterFactory extends EffectItem {

    public NoContextAquaFilterFactory() {
        // null is accepted because the ink filter constructor never reads its context
        filter = createFilter(null);
    }

    public FilterNode createFilter(Context context) {
        filter = new InkFilter(context);
        return filter;
    }
}
