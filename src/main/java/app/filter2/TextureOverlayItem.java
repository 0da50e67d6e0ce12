package app.filter2;

import android.content.Context;

public class TextureOverlayItem extends ee.e_2 {
    public FilterChain chain;
    public float scale = 1.0f, intensity = 1.0f;
    public ge.g_2 gamma;

    /**
     * textureType picks the filter class; opacity true skips the gamma blend, so gamma stays null
     * in that case.
     */
    public TextureOverlayItem(Context context, int resource, int type, int textureType, boolean opacity) {

        ee.f_2 textureFilter;
        if (textureType == FilterItem2.TYPE_SCREEN) {
            textureFilter = new ScreenBlendFilter(context, resource, type);
        } else if (textureType == FilterItem2.TYPE_OVERLAY) {
            textureFilter = new HalftoneShader(context, resource, type);
        } else
            textureFilter = new TextureFilter(context, resource, type);

        ie.d_2 preFilter;
        if (opacity) {

            chain = new FilterChain();
            preFilter = new ie.d_2(1, 2f);
            chain.w(preFilter);
            preFilter.w(textureFilter);
            textureFilter.w(this);

            E(chain);
            D(preFilter);
            F(textureFilter);
        } else {

            chain = new FilterChain();
            preFilter = new ie.d_2(1, 2f);
            fe.a_2 blend = new fe.a_2();

            gamma = new ge.g_2(intensity);

            textureFilter.w(blend);
            gamma.w(blend);

            // blend gets the texture filter at index 0 and gamma at index 1.
            blend.F(textureFilter, 0);
            blend.F(gamma, 1);
            chain.w(preFilter);
            preFilter.w(textureFilter);
            blend.w(this);

            E(chain);
            E(gamma);
            D(preFilter);
            D(textureFilter);
            F(blend);


        }

    }

    @Override
    public void C(String key, float y) {
        // This needs the opacity-false branch, the only one that creates gamma; 10 gives intensity
        // 1.0 and 0 gives 0.
        if (key.equals(FilterItem2.KEY_SATURATION)) {

            intensity = y / 10;
            gamma.D(intensity);
        } else {

            chain.C(key, y);
        }

    }
}
