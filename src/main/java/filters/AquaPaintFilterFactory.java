package filters;

import android.content.Context;

import core.FilterNode;

public class AquaPaintFilterFactory extends EffectItem {
    public AquaPaintFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public FilterNode createFilter(Context context) {
        // returns a new aqua paint group stored in the inherited filter field
        filter = new AquaPaintFilter(context);
        return filter;
    }
}
