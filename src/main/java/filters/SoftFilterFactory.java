/*
 * Effect item that builds a CurveFilter and presets AMOUNT 6, giving output saturation 0.6. It
 * also presets BRIGHTNESS 5, giving a zero brightness offset in the CurveFilter's
 * ColorAdjustFilter.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class SoftFilterFactory extends EffectItem {
    public SoftFilterFactory(Context context) {
        filter = createFilter(context);
    }

    public BasicFilter createFilter(Context context) {
        filter = new CurveFilter(context);
        filter.setParameter(AMOUNT, 6);
        filter.setParameter(BRIGHTNESS, 5);
        return filter;
    }
}
