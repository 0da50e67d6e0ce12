package filters;

import android.content.Context;

import core.FilterGroup;
import smooth.BlurFilter;

/**
 * blurs the input before a texture overlay, and the overlay stage is the group output
 */
public class DetailFilter extends FilterGroup {
    public DetailFilter(Context context, int textureId, int blendMode) {

        BlurFilter blurFilter = new BlurFilter(1, 2f);

        ImageFilter imageTextureFilter = new ImageFilter(context, textureId, blendMode);

        blurFilter.connectTo(imageTextureFilter);

        imageTextureFilter.connectTo(this);

        addNode(blurFilter);
        setOutputNode(imageTextureFilter);
    }
}
