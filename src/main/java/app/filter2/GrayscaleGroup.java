/*
 * Group splitting its input in two. One copy is blurred and turned into a three-band mask by
 * GrayscaleMaskFilter: white, black, or a texture mix. The other copy goes through
 * GreyScaleFilter. A MaskFilter combines them, with the mask at index 0 and the gray copy at index
 * 1. The contrast key sets the blur size.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.MaskFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;
import project.android.imageprocessing.filter.processing.BoxBlurFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class GrayscaleGroup extends GroupFilter {
    public BoxBlurFilter blurStage;
    public float radius;


    public GrayscaleGroup(Context context) {
        // Starting blur size of 8 for BoxBlurFilter; the contrast key later replaces it.
        radius = 8.0f;
        blurStage = new BoxBlurFilter(1, radius);

        GreyScaleFilter passThrough = new GreyScaleFilter();
        GrayscaleMaskFilter mask = new GrayscaleMaskFilter(context, R.drawable.drawingtool1);

        MaskFilter blend2 = new MaskFilter();

        blurStage.addTarget(mask);
        passThrough.addTarget(blend2);
        mask.addTarget(blend2);

        blend2.registerFilterLocation(mask, 0);
        blend2.registerFilterLocation(passThrough, 1);
        blend2.addTarget(this);

        registerInitialFilter(blurStage);
        registerInitialFilter(passThrough);
        registerFilter(mask);
        registerTerminalFilter(blend2);

    }

    @Override
    public void setParameter(String key, float value) {
        // Any other key is ignored, and radius keeps the last value set.
        if (key.equals(FilterItem2.KEY_CONTRAST)) {
            radius = value;
            blurStage.setBlurSize(radius);
        }
    }
}
