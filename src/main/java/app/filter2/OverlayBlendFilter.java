package app.filter2;

import android.content.Context;

/** Lays the tiled texture (a paper grain) over the picture with an overlay blend. */
public class OverlayBlendFilter extends TextureFilter {

    public OverlayBlendFilter(Context context, int resource, int scaling) {
        super(context, resource, scaling);
    }

    @Override
    protected String blend() {
        return "mix(2.0 * base * tex, vec3(1.0) - 2.0 * (vec3(1.0) - base) * (vec3(1.0) - tex), step(0.5, base))";
    }
}
