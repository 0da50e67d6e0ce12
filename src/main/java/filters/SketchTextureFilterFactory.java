/*
 * Effect item that builds an OilPaintFilter over drawingtool1 with blend mode 4, then sets SIZE to
 * 6, giving 9 quantization levels instead of 5.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

import com.github.dorvazo.R;

public class SketchTextureFilterFactory extends EffectItem {
    public SketchTextureFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new OilPaintFilter(context, R.drawable.drawingtool1, 4);
        filter.setParameter(SIZE, 6f);
        return filter;
    }
}
