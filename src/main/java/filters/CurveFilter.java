/*
 * Group filter that chains a ColorAdjustFilter, a GrainNoiseFilter, a gl.filter.CurveFilter tone
 * curve and a SaturationFilter in a single line. The group input enters colorAdjust and leaves
 * from the saturation stage. setParameter routes each key to one stage, each with its own scaling.
 */
package filters;

import android.content.Context;
import android.graphics.Point;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.GrainNoiseFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class CurveFilter extends GroupFilter {

    public GrainNoiseFilter curveTool;
    public float grain;
    public ColorAdjustFilter colorAdjust;
    public float strength;
    public SaturationFilter outputFilter;

    public CurveFilter(Context context) {
        grain = 0.003f;
        curveTool = new GrainNoiseFilter(grain);
        strength = 0.8F;
        // The points jump from output 0 at 122 to 255 at 123 and stay at 255 up to 255. The same
        // array is passed for all four curve arguments.
        Point data[] = new Point[3];
        data[0] = new Point(122, 0);
        data[1] = new Point(123, 255);
        data[2] = new Point(255, 255);
        gl.filter.CurveFilter curveFilter = new gl.filter.CurveFilter(data, data, data, data);

        colorAdjust = new ColorAdjustFilter();
        outputFilter = new SaturationFilter(strength);

        colorAdjust.addTarget(curveTool);
        curveTool.addTarget(curveFilter);
        curveFilter.addTarget(outputFilter);
        outputFilter.addTarget(this);

        registerInitialFilter(colorAdjust);
        registerFilter(curveTool);
        registerFilter(curveFilter);
        registerTerminalFilter(outputFilter);
    }

    @Override
    public void setParameter(String key, float value) {
        // SIZE sets grain to value/1000, so 3 gives the initial 0.003. CONTRAST reaches
        // colorAdjust as AMOUNT, so it changes saturation there, not contrast. BRIGHTNESS passes
        // through unchanged. AMOUNT/10 sets the output saturation.
        if (key.equals(EffectItem.SIZE)) {
            grain = value / 1000;
            curveTool.setAmount(grain);
        } else if (key.equals(EffectItem.CONTRAST)) {
            colorAdjust.setParameter(EffectItem.AMOUNT, value);
        } else if (key.equals(EffectItem.BRIGHTNESS)) {
            colorAdjust.setParameter(EffectItem.BRIGHTNESS, value);
        } else if (key.equals(EffectItem.AMOUNT)) {
            strength = value / 10;
            outputFilter.setSaturation(strength);
        }

    }
}
