package app.filter2;

import android.content.Context;

/**
 * Brush strokes: the tiled stroke texture darkens the picture where its strokes are dark, keeping the
 * picture's colour where the texture is white.
 */
public class BlurStrokeFilter extends TextureFilter {

    public BlurStrokeFilter(Context context, int resource, int scaling) {
        super(context, resource, scaling);
    }

    @Override
    protected String blend() {
        return "base * mix(vec3(0.6), vec3(1.0), dot(tex, vec3(0.2125, 0.7154, 0.0721)))";
    }
}
