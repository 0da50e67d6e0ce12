/*
 * Effect item that builds a BrushStrokeFilter over the brushes2 drawable with blend mode 1 and
 * stores it in the inherited filter field.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;

public class GlowBrushFilterFactory extends EffectItem {
    public GlowBrushFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new BrushStrokeFilter(context, R.drawable.brushes2, 1);
        return filter;
    }
}
