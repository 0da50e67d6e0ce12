/*
 * Effect item that builds a GlowFilter and keeps it in the inherited filter field.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class HeavyFilterFactory extends EffectItem {


    public HeavyFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new GlowFilter(context);
        return filter;
    }
}
