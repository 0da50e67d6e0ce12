/*
 * Effect item built without a Context. It passes null to createFilter, which builds an InkFilter;
 * InkFilter does not use the context.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class NoContextAquaFilterFactory extends EffectItem {

    public NoContextAquaFilterFactory() {
        filter = createFilter(null);
    }

    public BasicFilter createFilter(Context context) {
        filter = new InkFilter(context);
        return filter;
    }
}
