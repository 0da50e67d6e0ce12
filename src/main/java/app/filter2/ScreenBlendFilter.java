package app.filter2;

import android.content.Context;

/** Lays the tiled texture over the picture with a screen blend: light texture parts lighten it. */
public class ScreenBlendFilter extends TextureFilter {

    public ScreenBlendFilter(Context context, int resource, int scaling) {
        super(context, resource, scaling);
    }

    @Override
    protected String blend() {
        return "vec3(1.0) - (vec3(1.0) - base) * (vec3(1.0) - tex)";
    }
}
