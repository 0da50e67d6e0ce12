/*
 * Effect item built without a Context that creates the plain, not softened, CrosshatchFilter.
 * CrosshatchFilter does not read the null context.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class NoContextFilterFactory extends EffectItem {

    public NoContextFilterFactory() {
        filter = createFilter(null);
    }

    public BasicFilter createFilter(Context context) {
        filter = new CrosshatchFilter(context, false);
        return filter;
    }
}
