/*
 * Group combining two branches that both read the group input. The first blurs the input with
 * BoxBlurFilter, tints it with a MonochromeFilter, quantizes it with SmoothToonFilter, subtracts a
 * grayscale copy of the input, and passes the difference through a TextureFilter. The second only
 * changes saturation. A ColourBlendFilter merges the textured result at index 0 with the saturated
 * input at index 1. setParameter maps four keys onto these stages through the stored fields.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SubtractBlendFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.processing.BoxBlurFilter;

import android.content.Context;

public class ColorLevelsFilter extends GroupFilter {
    /**
     * Tint stage, starting at 0.35 on each channel; the brightness key resets all three channels
     * to one value.
     */
    public MonochromeFilter colorWeights = new MonochromeFilter(new float[]{0.35f, 0.35f, 0.35f}, 1.0f);
    public SmoothToonFilter posterizer;
    public SaturationFilter sharpen;

    public float saturation = 1.3f;
    public float contrast;
    public float brightnessOffset = 0.35f;
    /**
     * Quantization level count for the posterizer; setParameter sets it to the value plus 3.
     */
    public int levelCount = 5;

    public BoxBlurFilter lumaStage;

    public ColorLevelsFilter(Context context, int resource, int type) {
        contrast = 2.0f;
        // contrast also serves as the blur size of this first stage, and the contrast key updates
        // both.
        lumaStage = new BoxBlurFilter(1, contrast);

        GreyScaleFilter secondInput = new GreyScaleFilter();
        posterizer = new SmoothToonFilter(0.27f, 0.9f, levelCount);

        SubtractBlendFilter mix = new SubtractBlendFilter();

        lumaStage.addTarget(colorWeights);
        colorWeights.addTarget(posterizer);
        posterizer.addTarget(mix);
        secondInput.addTarget(mix);
        // The order fixes which input is which for the subtraction: index 0 is the posterized
        // image and index 1 the grayscale copy.
        mix.registerFilterLocation(posterizer, 0);
        mix.registerFilterLocation(secondInput, 1);

        TextureFilter textureFilter = new TextureFilter(context, resource, type);

        sharpen = new SaturationFilter(saturation);
        mix.addTarget(textureFilter);

        ColourBlendFilter blend2 = new ColourBlendFilter();
        textureFilter.addTarget(blend2);
        sharpen.addTarget(blend2);
        blend2.addTarget(this);
        blend2.registerFilterLocation(textureFilter, 0);
        blend2.registerFilterLocation(sharpen, 1);


        registerInitialFilter(lumaStage);
        registerInitialFilter(secondInput);
        registerFilter(colorWeights);
        registerInitialFilter(sharpen);

        registerFilter(mix);
        registerFilter(textureFilter);
        registerFilter(posterizer);
        registerTerminalFilter(blend2);


    }

    @Override
    public void setParameter(String key, float value) {
        if (key.equals(FilterItem2.KEY_SATURATION)) {
            // Each branch stores a field and hands it to its stage: saturation 12 gives 1.2, levels
            // 6 gives 9, brightness 6 gives 0.35, and contrast is kept as is.
            saturation = value / 10;
            sharpen.setSaturation(saturation);
        } else if (key.equals(FilterItem2.KEY_LEVELS)) {
            // The cast truncates, so 2.7 gives 5.7 and then 5 levels.
            levelCount = (int) (value + 3);
            posterizer.setQuantizationLevels(levelCount);
        } else if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            brightnessOffset = (value / 40) + 0.2f;
            colorWeights.setColour(brightnessOffset, brightnessOffset, brightnessOffset);
        } else if (key.equals(FilterItem2.KEY_CONTRAST)) {
            contrast = value;
            lumaStage.setBlurSize(contrast);
        }
    }
}
