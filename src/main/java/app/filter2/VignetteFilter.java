/*
 * Builds one of two edge-drawing graphs, chosen by isYanse: colour mode adds detected edges onto a
 * BrightnessGroup copy of the picture, and black-and-white mode subtracts them from a greyscale
 * copy. In both modes a MonochromeFilter feeds the SmoothToonFilter, a two-input blend joins the
 * edges with the base picture, and a final ColourBlendFilter combines that result with a SaturationFilter
 * output. setParameter writes to the shared fields, which refer to whichever branch's filters were
 * built.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.AddBlendFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SubtractBlendFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class VignetteFilter extends GroupFilter {

    public SmoothToonFilter edgeFilter;
    public MonochromeFilter colorMatrix;
    public SaturationFilter levelFilter;

    /**
     * Default line width given to SmoothToonFilter; SIZE sets it to value + 3, truncated to an
     * int.
     */
    public int lineWidth = 5;

    /**
     * Level used by the SaturationFilter; AMOUNT sets it to value / 10, so a value of 13 restores this
     * default.
     */
    public float exposure = 1.3f;

    /**
     * Tracks the grey level given to MonochromeFilter; the constructor overwrites it per mode,
     * with 0.6 for colour and 0.35 for black-and-white.
     */
    public float colorLevel = 0.0f;

    public VignetteFilter(Context context, boolean isYanse) {
        super();
        if (isYanse) { // 彩色

            // Colour branch: AddBlendFilter lays the edge image over the BrightnessGroup output.
            colorLevel = 0.6f;
            colorMatrix = new MonochromeFilter(new float[]{0.6f, 0.6f, 0.6f}, 1.0f);

            BrightnessGroup brightnessFilter = new BrightnessGroup();

            edgeFilter = new SmoothToonFilter(0.17f, 0.7f, lineWidth);


            AddBlendFilter lb = new AddBlendFilter();

            colorMatrix.addTarget(edgeFilter);
            edgeFilter.addTarget(lb);
            brightnessFilter.addTarget(lb);
            // Slot 0 takes the edge image and slot 1 the base picture. The subtract blend in the
            // black-and-white branch uses the same slot order, and there the order matters.
            lb.registerFilterLocation(edgeFilter, 0);
            lb.registerFilterLocation(brightnessFilter, 1);


            levelFilter = new SaturationFilter(exposure);
            ColourBlendFilter blendFilter = new ColourBlendFilter();
            lb.addTarget(blendFilter);
            levelFilter.addTarget(blendFilter);
            blendFilter.addTarget(this);
            blendFilter.registerFilterLocation(lb, 0);
            blendFilter.registerFilterLocation(levelFilter, 1);

            // The entry filters all receive the group's input in parallel: the base picture, the
            // colour-matrix path toward the edges, and the level path.
            registerInitialFilter(brightnessFilter);
            registerInitialFilter(colorMatrix);
            registerInitialFilter(levelFilter);
            registerFilter(edgeFilter);
            registerFilter(lb);
            registerTerminalFilter(blendFilter);

        } else {  // 黑白

            // Black-and-white branch: a greyscale copy is combined with the edges through
            // SubtractBlendFilter, using a lower grey level and different edge thresholds from the
            // colour branch.
            colorLevel = 0.35f;
            colorMatrix = new MonochromeFilter(new float[]{0.35f, 0.35f, 0.35f}, 1.0f);
            GreyScaleFilter grayScaleFilter = new GreyScaleFilter();
            edgeFilter = new SmoothToonFilter(0.27f, 0.9f,  lineWidth);


            SubtractBlendFilter lb = new SubtractBlendFilter();

            colorMatrix.addTarget(edgeFilter);
            edgeFilter.addTarget(lb);
            grayScaleFilter.addTarget(lb);
            lb.registerFilterLocation(edgeFilter, 0);
            lb.registerFilterLocation(grayScaleFilter, 1);


            levelFilter = new SaturationFilter(exposure);
            ColourBlendFilter blendFilter = new ColourBlendFilter();
            lb.addTarget(blendFilter);
            levelFilter.addTarget(blendFilter);
            blendFilter.addTarget(this);
            blendFilter.registerFilterLocation(lb, 0);
            blendFilter.registerFilterLocation(levelFilter, 1);

            registerInitialFilter(grayScaleFilter);
            registerInitialFilter(colorMatrix);
            registerInitialFilter(levelFilter);
            registerFilter(edgeFilter);
            registerFilter(lb);
            registerTerminalFilter(blendFilter);

        }
    }

    @Override
    public void setParameter(String tag, float value) {
        if (tag.equals(FilterItem2.AMOUNT)) {  // 曝光

            exposure = value / 10f;
            levelFilter.setSaturation(exposure);
        } else if (tag.equals(FilterItem2.SIZE)) {  // 边缘界限

            // The int cast truncates toward zero, so 2.9 gives 5 and 0 gives 3.
            lineWidth = (int)(value + 3.0f);
            edgeFilter.setQuantizationLevels(lineWidth);

        } else if (tag.equals(FilterItem2.SIZE)) {  // 边缘界限

            lineWidth = (int)(value + 3.0f);
            edgeFilter.setQuantizationLevels(lineWidth);

        } else if (tag.equals(FilterItem2.BRIGHTNESS)) {  // 色彩强度

            // A value of 6 gives 0.6, the colour-mode default, and the same level is applied to
            // all three channels.
            colorLevel = value / 10f;
            colorMatrix.setColour(colorLevel, colorLevel, colorLevel);
        }
    }
}
