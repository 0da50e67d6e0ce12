package app.filter2;

import android.content.Context;

public class BrightnessContrastGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();

    public BrightnessContrastGroup(Context context, int resource) {
        ie.d_2 preFilter = new ie.d_2(1, 2f);
        TextureFilter textureFilter = new TextureFilter(context, resource, 1);

        chain.w(preFilter);
        preFilter.w(textureFilter);
        textureFilter.w(this);

        E(chain);
        D(preFilter);
        F(textureFilter);

    }

    /**
     * Only brightness and contrast reach chain, with the value unchanged; saturation, levels and
     * any other key are dropped.
     */
    @Override
    public void C(String key, float y) {
        if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            chain.C(key, y);
        } else if (key.equals(FilterItem2.KEY_CONTRAST)) {
            chain.C(key, y);
        }

    }
}
