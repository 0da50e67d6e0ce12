/*
 * Group filter with three branches fed by the group input. The main branch runs a BoxBlurFilter, a
 * MonochromeFilter tinted with a grey level and a SmoothToonFilter. It then goes through a
 * subtract blend against a GreyScaleFilter branch, and a TextureFilter built from the given
 * overlay resource and blend mode. A ColourBlendFilter combines that textured image (input 0) with
 * a SaturationFilter branch (input 1) to give the output. kuwahara, levels, edgeDetect and
 * outputFilter keep the stages that setParameter retunes.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SubtractBlendFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.processing.BoxBlurFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import app.filter2.TextureFilter;

public class OilPaintFilter extends GroupFilter {
    /**
     * By usage, strength is the monochrome grey level (0.35 at start), radius the SmoothToonFilter
     * level count (5), scale the output saturation (1.3) and sharpness the blur size (2).
     */
    public float strength;
    public BoxBlurFilter kuwahara;
    public SmoothToonFilter edgeDetect;
    public int radius;
    public MonochromeFilter levels;
    public SaturationFilter outputFilter;
    public float scale = 1.3f;
    public float sharpness;

    public OilPaintFilter(Context context, int overlayResId, int blendMode) {
        strength = 0.35f;
        radius = 5;
        sharpness = 2f;
        kuwahara = new BoxBlurFilter(1, sharpness);
        levels = new MonochromeFilter(new float[]{strength, strength, strength}, 1);
        GreyScaleFilter invertFilter = new GreyScaleFilter();
        edgeDetect = new SmoothToonFilter(0.27f, 0.9f, radius);
        SubtractBlendFilter sumNode = new SubtractBlendFilter();
        kuwahara.addTarget(levels);
        levels.addTarget(edgeDetect);
        edgeDetect.addTarget(sumNode);
        invertFilter.addTarget(sumNode);
        // The posterized image is input 0 and the greyscale copy is input 1 of the subtract blend.
        sumNode.registerFilterLocation(edgeDetect, 0);
        sumNode.registerFilterLocation(invertFilter, 1);

        TextureFilter imageFilter = new TextureFilter(context, overlayResId, blendMode);

        outputFilter = new SaturationFilter(scale);
        sumNode.addTarget(imageFilter);
        ColourBlendFilter mixNode = new ColourBlendFilter();
        imageFilter.addTarget(mixNode);
        outputFilter.addTarget(mixNode);
        mixNode.addTarget(this);
        mixNode.registerFilterLocation(imageFilter, 0);
        mixNode.registerFilterLocation(outputFilter, 1);

        // kuwahara, invertFilter and outputFilter all receive the group input. Registration calls
        // are interleaved, but each of the eight stages is registered exactly once.
        registerInitialFilter(kuwahara);
        registerInitialFilter(invertFilter);
        registerFilter(levels);
        registerInitialFilter(outputFilter);
        registerFilter(sumNode);
        registerFilter(imageFilter);
        registerFilter(edgeDetect);
        registerTerminalFilter(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT/10 sets the output saturation, so 13 restores 1.3. SIZE plus 3, truncated, is the
        // level count, so 6 gives 9. BRIGHTNESS maps to 0.2 + value/40, so 6 gives the initial
        // 0.35. CONTRAST is used directly as the blur size. Other keys are ignored.
        if (key.equals(EffectItem.AMOUNT)) {
            scale = value / 10;
            outputFilter.setSaturation(scale);
        } else if (key.equals(EffectItem.SIZE)) {
            radius = (int) (3 + value);
            edgeDetect.setQuantizationLevels(radius);
        } else if (key.equals(EffectItem.BRIGHTNESS)) {
            strength = 0.2f + value / 40;
            levels.setColour(strength, strength, strength);
        } else if (key.equals(EffectItem.CONTRAST)) {
            sharpness = value;
            kuwahara.setBlurSize(sharpness);
        }
    }
}
