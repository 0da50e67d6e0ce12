package app.filter2;

import android.content.Context;

public class SaturationGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();

    public ge.g_2 gamma;
    public float strength = 1.2f;

    public SaturationGroup(Context context, int resource, int type) {


        BlurFilter blurFilter = new BlurFilter(context, resource, type);
        gamma = new ge.g_2(strength);
        fe.a_2 blend = new fe.a_2();

        chain.w(blurFilter);
        blurFilter.w(blend);
        gamma.w(blend);
        blend.w(this);
        // blend gets blurFilter at index 0 and gamma at index 1.
        blend.F(blurFilter, 0);
        blend.F(gamma, 1);

        E(chain);
        E(gamma);
        D(blurFilter);
        F(blend);

    }

    @Override
    public void C(String key, float x) {
        if (key.equals(FilterItem2.KEY_SATURATION)) {
            // The slider value is divided by ten, so 12 gives the default 1.2; chain receives it.
            strength = x / 10;
            chain.D(strength);
        } else if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            chain.C(key, x);
        } else if (key.equals(FilterItem2.KEY_CONTRAST)) {
            chain.C(key, x);
        }
    }

}
