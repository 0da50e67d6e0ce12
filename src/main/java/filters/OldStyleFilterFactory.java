/*
 * Effect item that builds a SmoothBrushFilter over the oldstyletexture drawable with blend mode 1
 * and stores it in the inherited filter field.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;

public class OldStyleFilterFactory extends EffectItem {
    public OldStyleFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new SmoothBrushFilter(context, R.drawable.oldstyletexture, 1);
        return filter;
    }
}
