package filters;

import android.content.Context;

import core.FilterGroup;
import blend.LumaBlendNode;
import smooth.BlurFilter;

/**
 * the color adjustment is blurred and luma-blended with grain in slot 1, then overlaid with a
 * texture layer that is the output
 */
public class CarbonFilter extends FilterGroup {
    public ColorAdjustFilter colorAdjust = new ColorAdjustFilter();


    public CarbonFilter(Context context, int textureId, int blendMode) {
        GrainSource grainSource = new GrainSource();
        BlurFilter blurFilter = new BlurFilter(1, 2f);
        LumaBlendNode blendNode = new LumaBlendNode();
        ImageLayer imageTextureFilter = new ImageLayer(context, textureId, blendMode);


        colorAdjust.connectTo(blurFilter);
        blurFilter.connectTo(blendNode);
        grainSource.connectTo(blendNode);

        blendNode.connectTo(imageTextureFilter);
        blendNode.setInput(blurFilter, 0);
        blendNode.setInput(grainSource, 1);

        imageTextureFilter.connectTo(this);
        addNode(colorAdjust);
        addNode(grainSource);
        addInternalNode(blurFilter);
        addInternalNode(blendNode);
        setOutputNode(imageTextureFilter);
    }

    @Override
    public void setParameter(String key, float value) {
        // every key goes to the color adjustment, so BRIGHTNESS, AMOUNT and CONTRAST all take
        // effect
        this.colorAdjust.setParameter(key, value);
    }
}
