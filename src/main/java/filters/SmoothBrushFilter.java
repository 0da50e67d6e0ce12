package filters;

import android.content.Context;

import core.FilterGroup;
import blend.MixNode;
import adjust.GainFilter;

/**
 * color adjustment feeds a blurred texture overlay, which is mixed with a gain branch starting at
 * 1.2
 */
public class SmoothBrushFilter extends FilterGroup {

    public float smoothness;
    public ColorAdjustFilter colorAdjust = new ColorAdjustFilter();
    public GainFilter blurFilter;

    public SmoothBrushFilter(Context context, int textureId, int blendMode) {

        smoothness = 1.2F;
        DetailFilter detailFilter = new DetailFilter(context, textureId, blendMode);
        blurFilter = new GainFilter(smoothness);
        MixNode mixNode = new MixNode();

        colorAdjust.connectTo(detailFilter);
        detailFilter.connectTo(mixNode);
        blurFilter.connectTo(mixNode);
        mixNode.connectTo(this);
        mixNode.setInput(detailFilter, 0);
        mixNode.setInput(blurFilter, 1);
        addNode(colorAdjust);
        addNode(blurFilter);
        addInternalNode(detailFilter);
        setOutputNode(mixNode);
    }

    @Override
    public void setParameter(String key, float value) {
        // AMOUNT maps to saturation rather than gain: 10 gives 1.0 and leaves colors unchanged, 0
        // gives grayscale
        if (key.equals(EffectItem.AMOUNT)) {
            smoothness = value / 10;
            colorAdjust.setSaturation(smoothness);
        } else {
            // brightness and contrast pass through unchanged; any other key is ignored
            if (key.equals(EffectItem.BRIGHTNESS)) {
                colorAdjust.setParameter(key, value);
            } else {
                if (key.equals(EffectItem.CONTRAST)) {
                    colorAdjust.setParameter(key, value);
                }
            }
        }
    }
}
