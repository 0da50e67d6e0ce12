package filters;

import android.content.Context;

import core.FilterGroup;
import blend.MixNode;
import adjust.GainFilter;

/**
 * color adjustment feeds a carbon texture stage, which is mixed with a gain branch; carbon is slot
 * 0, gain is slot 1
 */
public class BrushStrokeFilter extends FilterGroup {
    public float strength;
    public ColorAdjustFilter colorAdjust;
    public GainFilter blurFilter;

    public BrushStrokeFilter(Context context, int textureId, int blendMode) {
        colorAdjust = new ColorAdjustFilter();
        strength = 0.9F;
        CarbonFilter carbonFilter = new CarbonFilter(context, textureId, blendMode);
        blurFilter = new GainFilter(strength);
        MixNode mixNode = new MixNode();
        colorAdjust.connectTo(carbonFilter);
        carbonFilter.connectTo(mixNode);
        blurFilter.connectTo(mixNode);
        mixNode.connectTo(this);
        mixNode.setInput(carbonFilter, 0);
        mixNode.setInput(blurFilter, 1);
        addNode(colorAdjust);
        addInternalNode(carbonFilter);
        addNode(blurFilter);
        setOutputNode(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT 9 gives the default strength 0.9; brightness and contrast go to the color
        // adjustment, and other keys are ignored
        if (key.equals(EffectItem.AMOUNT)) {
            strength = value / 10;
        } else if (key.equals(EffectItem.BRIGHTNESS)) {
            colorAdjust.setParameter(key, value);
        } else if (key.equals(EffectItem.CONTRAST)) {
            colorAdjust.setParameter(key, value);
        }
    }
}
