/*
 * Effect item that builds an OilPaintFilter over the blackstroes drawable with blend mode 8 and
 * keeps its default parameters.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;

public class WatercolorFilterFactory extends EffectItem {
    public WatercolorFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new OilPaintFilter(context, R.drawable.blackstroes, 8);
        return filter;
    }
}
