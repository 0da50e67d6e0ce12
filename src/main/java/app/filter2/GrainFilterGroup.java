/*
 * Adds grain with a GrainNoiseFilter, reshapes the result with a CurveFilter, and passes it to a
 * SaturationFilter that is the group's output, with a FilterChain in front as the entry stage.
 * setParameter scales each slider value and routes it to a single stage: SIZE goes to grain,
 * CONTRAST and BRIGHTNESS go to the FilterChain, and AMOUNT goes to the level.
 */
package app.filter2;

import android.content.Context;
import android.graphics.Point;

import project.android.imageprocessing.filter.GroupFilter;
import gl.filter.CurveFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.processing.GrainNoiseFilter;

public class GrainFilterGroup extends GroupFilter {
    public GrainNoiseFilter curveFilter;
    public FilterChain shader ;
    public float grainAmount;
    public SaturationFilter gammaFilter;
    public float intensity;

    public GrainFilterGroup(Context context) {
        super();

        grainAmount = 0.003f;
        intensity = 0.8f;

        curveFilter = new GrainNoiseFilter(grainAmount);

        // The same three control points are passed for all four curve arguments, so every channel
        // gets an identical curve. The points climb from 0 to 255 within one step between 122 and
        // 123.
        Point[] cPoints = new Point[] {
                new Point( 122, 0 ),
                new Point( 123, 255 ),
                new Point( 255, 255 ),
        };
        CurveFilter cFilter = new CurveFilter(cPoints, cPoints, cPoints, cPoints);


        shader = new FilterChain();
        gammaFilter = new SaturationFilter(intensity);

        shader.addTarget(curveFilter);
        curveFilter.addTarget(cFilter);
        cFilter.addTarget(gammaFilter);
        gammaFilter.addTarget(this);

        registerInitialFilter(shader);
        registerFilter(curveFilter);
        registerFilter(cFilter);
        registerTerminalFilter(gammaFilter);
    }

    @Override
    public void setParameter(String tag, float value) {
        if (tag.equals(FilterItem2.SIZE)) {  // 颗粒大小

            // A SIZE of 3 gives 0.003, which matches the default grainAmount set in the
            // constructor.
            grainAmount = value / 1000.0f;
            curveFilter.setAmount(grainAmount);
        } else if (tag.equals(FilterItem2.CONTRAST)) {  //  对比度

            // The FilterChain maps it to contrast = 0.5 + value * 0.15; for example, 10 gives 2.0.
            shader.setParameter(FilterItem2.CONTRAST, value);
        } else if (tag.equals(FilterItem2.BRIGHTNESS)) {  // 亮度

            shader.setParameter(FilterItem2.BRIGHTNESS, value);
        } else if (tag.equals(FilterItem2.AMOUNT)) {  //  强度

            // An AMOUNT of 8 gives 0.8, the starting intensity.
            intensity = value / 10f;
            gammaFilter.setSaturation(intensity);
        }
    }
}
