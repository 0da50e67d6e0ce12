/*
 * Group filter that chains a ColorAdjustFilter, a SmoothToonFilter (0.35, 0.5, 4) and a
 * ContrastFilter set to 2 in a single line from group input to output.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.ContrastFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class InkFilter extends GroupFilter {

    public ColorAdjustFilter colorAdjust;

    public InkFilter(Context context) {
        colorAdjust = new ColorAdjustFilter();
        SmoothToonFilter rangeMapNode = new SmoothToonFilter(0.35f, 0.5f, 4f);
        ContrastFilter dilateNode = new ContrastFilter(2f);
        colorAdjust.addTarget(rangeMapNode);
        rangeMapNode.addTarget(dilateNode);
        dilateNode.addTarget( this);
        registerInitialFilter(colorAdjust);
        registerFilter(rangeMapNode);
        registerTerminalFilter(dilateNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // Every key goes to colorAdjust, which reacts only to BRIGHTNESS, AMOUNT and CONTRAST; the
        // later stages keep their constructor values.
        colorAdjust.setParameter(key, value);
    }
}
