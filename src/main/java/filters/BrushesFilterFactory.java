/*
 * Effect item that builds a SmoothBrushFilter over the brushes2 drawable with blend mode 1 and
 * keeps it in the inherited filter field.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;

public class BrushesFilterFactory extends EffectItem {
    public BrushesFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SmoothBrushFilter(context, R.drawable.brushes2, 1);
        return filter;
    }
}
