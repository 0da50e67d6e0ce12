/*
 * Effect item that builds the softened layout of CrosshatchFilter and keeps it in the inherited
 * filter field.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class CrosshatchFilterFactory extends EffectItem {
    public CrosshatchFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new CrosshatchFilter(context, true);
        return filter;
    }
}
