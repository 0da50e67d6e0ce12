/*
 * Effect item whose filter is a ColorBoostFilter; the Context argument is not used.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class SepiaFilterFactory extends EffectItem {
    public SepiaFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new ColorBoostFilter();
        return filter;
    }
}
