/*
 * Effect item whose filter is an AquaPaintFilter; createFilter stores it in the inherited filter
 * field and returns it.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class AquaPaintFilterFactory extends EffectItem {
    public AquaPaintFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new AquaPaintFilter(context);
        return filter;
    }
}
