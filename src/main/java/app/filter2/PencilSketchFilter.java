/*
 * Group with three branches fed by the same input: a MonochromeFilter tint followed by
 * SmoothToonFilter quantization, a BrightnessGroup, and a SaturationFilter. A SubtractBlendFilter
 * combines the quantized image at index 0 with the BrightnessGroup output at index 1. A
 * ColourBlendFilter then merges that difference at index 0 with the saturated input at index 1.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SubtractBlendFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class PencilSketchFilter extends GroupFilter {
    public MonochromeFilter colorWeights = new MonochromeFilter(new float[]{0.4f, 0.4f, 0.4f}, 1.0f);
    public SmoothToonFilter posterizer;
    public SaturationFilter sharpen;

    public float saturation = 1.2f;
    public float tint = 0.4f;
    public int levelCount = 6;


    public PencilSketchFilter() {
        BrightnessGroup brightnessGroup = new BrightnessGroup();

        // Starts at 6 quantization levels, matching levelCount.
        posterizer = new SmoothToonFilter(0.27f, 1f, levelCount);

        SubtractBlendFilter mix = new SubtractBlendFilter();

        colorWeights.addTarget(posterizer);
        posterizer.addTarget(mix);
        brightnessGroup.addTarget(mix);
        mix.registerFilterLocation(posterizer, 0);
        mix.registerFilterLocation(brightnessGroup, 1);


        sharpen = new SaturationFilter(saturation);

        ColourBlendFilter blend2 = new ColourBlendFilter();
        mix.addTarget(blend2);
        sharpen.addTarget(blend2);
        blend2.addTarget(this);
        blend2.registerFilterLocation(mix, 0);
        blend2.registerFilterLocation(sharpen, 1);


        registerInitialFilter(brightnessGroup);
        registerInitialFilter(colorWeights);
        registerInitialFilter(sharpen);

        registerFilter(posterizer);
        registerFilter(mix);
        registerTerminalFilter(blend2);


    }

    @Override
    public void setParameter(String key, float value) {
        if (key.equals(FilterItem2.KEY_SATURATION)) {
            // Saturation 12 becomes 1.2. Levels 3 becomes 6 quantization levels, with the cast
            // dropping fractions. Brightness 4 becomes a tint of 0.4 on each channel. Contrast and
            // other keys are ignored.
            saturation = value / 10;
            sharpen.setSaturation(saturation);
        } else if (key.equals(FilterItem2.KEY_LEVELS)) {
            levelCount = (int) (value + 3);
            posterizer.setQuantizationLevels(levelCount);
        } else if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            tint = (value / 10);
            colorWeights.setColour(tint, tint, tint);
        }
    }
}
