/*
 * Group filter with two graph layouts, chosen by the softened flag. In both, the input runs
 * through a MonochromeFilter tinted with a grey threshold and then a SmoothToonFilter. That result
 * is combined with a second branch: a ColorBoostFilter added in when softened, a GreyScaleFilter
 * through a subtract blend otherwise. The combined image is then colour-blended with a
 * SaturationFilter branch to give the output. colorMatrix, posterize and outputFilter keep the
 * tunable stages so that setParameter can change them later.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.AddBlendFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SubtractBlendFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;

public class CrosshatchFilter extends GroupFilter {
    /**
     * Grey level given to all three channels of the MonochromeFilter; set per layout in the
     * constructor and replaced by BRIGHTNESS/10.
     */
    public float threshold;
    /**
     * Quantization level count for the SmoothToonFilter; starts at 5, and SIZE sets it to 3 plus
     * the value.
     */
    public int levels = 5;
    public MonochromeFilter colorMatrix;
    /**
     * Saturation of the output branch; starts at 1.3, and AMOUNT sets it to value/10.
     */
    public float strength = 1.3f;
    public SmoothToonFilter posterize;
    public SaturationFilter outputFilter;


    public CrosshatchFilter(Context context, boolean softened) {
        // Softened layout: threshold 0.6, SmoothToonFilter arguments 0.17 and 0.7, and an
        // AddBlendFilter joining the posterized image with the ColorBoostFilter result.
        if (softened) {
            this.threshold = 0.6f;
            this.colorMatrix = new MonochromeFilter(new float[]{this.threshold, this.threshold, this.threshold}, 1);
            ColorBoostFilter colorBoostFilter = new ColorBoostFilter();
            this.posterize = new SmoothToonFilter(0.17f, 0.7f, this.levels);
            AddBlendFilter colorBlendNode = new AddBlendFilter();
            this.colorMatrix.addTarget(this.posterize);
            this.posterize.addTarget(colorBlendNode);
            colorBoostFilter.addTarget(colorBlendNode);
            // The posterized image is input 0 and the colour boost is input 1 of the add blend.
            colorBlendNode.registerFilterLocation(this.posterize, 0);
            colorBlendNode.registerFilterLocation(colorBoostFilter, 1);
            this.outputFilter = new SaturationFilter(this.strength);
            ColourBlendFilter mixNode = new ColourBlendFilter();
            colorBlendNode.addTarget(mixNode);
            this.outputFilter.addTarget(mixNode);
            mixNode.addTarget(this);
            mixNode.registerFilterLocation(colorBlendNode, 0);
            mixNode.registerFilterLocation(this.outputFilter, 1);
            // Three initial filters take the group input: the boost branch, the
            // monochrome-posterize branch and the saturation branch.
            this.registerInitialFilter(colorBoostFilter);
            this.registerInitialFilter(this.colorMatrix);
            this.registerInitialFilter(this.outputFilter);
            this.registerFilter(this.posterize);
            this.registerFilter(colorBlendNode);
            this.registerTerminalFilter(mixNode);

        } else {
            // Plain layout: threshold 0.35 and SmoothToonFilter arguments 0.27 and 0.9. A
            // SubtractBlendFilter takes the posterized image as input 0 and a greyscale copy of
            // the input as input 1.
            this.threshold = 0.35f;
            this.colorMatrix = new MonochromeFilter(new float[]{this.threshold, this.threshold, this.threshold}, 1);
            GreyScaleFilter invertFilter = new GreyScaleFilter();
            this.posterize = new SmoothToonFilter(0.27f, 0.9f, this.levels);
            SubtractBlendFilter sumNode = new SubtractBlendFilter();
            this.colorMatrix.addTarget(this.posterize);
            this.posterize.addTarget(sumNode);
            invertFilter.addTarget(sumNode);
            sumNode.registerFilterLocation(this.posterize, 0);
            sumNode.registerFilterLocation(invertFilter, 1);
            this.outputFilter = new SaturationFilter(this.strength);
            ColourBlendFilter mixNode = new ColourBlendFilter();
            sumNode.addTarget(mixNode);
            this.outputFilter.addTarget(mixNode);
            mixNode.addTarget(this);
            mixNode.registerFilterLocation(sumNode, 0);
            mixNode.registerFilterLocation(this.outputFilter, 1);
            this.registerInitialFilter(invertFilter);
            this.registerInitialFilter(this.colorMatrix);
            this.registerInitialFilter(this.outputFilter);
            this.registerFilter(this.posterize);
            this.registerFilter(sumNode);
            this.registerTerminalFilter(mixNode);
        }
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT/10 sets the output saturation, so 13 restores 1.3. SIZE adds 3 and truncates, so
        // 2.7 gives 5 levels. BRIGHTNESS/10 becomes the grey threshold on all three channels.
        // Other keys are ignored.
        if (key.equals(EffectItem.AMOUNT)) {
            this.strength = value / 10;
            this.outputFilter.setSaturation(this.strength);
        } else {
            if (key.equals(EffectItem.SIZE)) {
                this.levels = (int) (3 + value);
                this.posterize.setQuantizationLevels(this.levels);
            } else {
                if (key.equals(EffectItem.SIZE)) {
                    this.levels = (int) (3 + value);
                    this.posterize.setQuantizationLevels(this.levels);
                } else {
                    if (key.equals(EffectItem.BRIGHTNESS)) {
                        this.threshold = value / 10;
                        this.colorMatrix.setColour(this.threshold, this.threshold, this.threshold);
                    }

                }
            }
        }
    }



}
