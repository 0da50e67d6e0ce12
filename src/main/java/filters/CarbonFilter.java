/*
 * Group filter that feeds the input into two initial stages: a ColorAdjustFilter followed by a
 * SharpenFilter, and an app.filter2 EdgeFilter. A LuminosityBlendFilter combines the sharpened
 * image (input 0) with the edge result (input 1). A ScreenBlendFilter loaded with the given
 * texture and blend mode then produces the output.
 */
package filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.LuminosityBlendFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;
import app.filter2.ScreenBlendFilter;

public class CarbonFilter extends GroupFilter {
    public ColorAdjustFilter colorAdjust = new ColorAdjustFilter();


    public CarbonFilter(Context context, int textureId, int blendMode) {
        app.filter2.EdgeFilter grainSource = new app.filter2.EdgeFilter();
        SharpenFilter blurFilter = new SharpenFilter(1, 2f);
        LuminosityBlendFilter blendNode = new LuminosityBlendFilter();
        ScreenBlendFilter imageTextureFilter = new ScreenBlendFilter(context, textureId, blendMode);


        colorAdjust.addTarget(blurFilter);
        blurFilter.addTarget(blendNode);
        grainSource.addTarget(blendNode);

        blendNode.addTarget(imageTextureFilter);
        blendNode.registerFilterLocation(blurFilter, 0);
        blendNode.registerFilterLocation(grainSource, 1);

        imageTextureFilter.addTarget(this);
        registerInitialFilter(colorAdjust);
        registerInitialFilter(grainSource);
        registerFilter(blurFilter);
        registerFilter(blendNode);
        registerTerminalFilter(imageTextureFilter);
    }

    @Override
    public void setParameter(String key, float value) {
        this.colorAdjust.setParameter(key, value);
    }
}
