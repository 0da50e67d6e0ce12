package app.filter2;

import android.content.Context;

public class ShadowGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();

    public ShadowGroup(Context context, int resource, int type) {

        EdgeFilter edgeFilter = new EdgeFilter();

        ie.d_2 preFilter = new ie.d_2(1, 2f);
        fe.b_2 blend = new fe.b_2();
        TextureFilter textureFilter = new TextureFilter(context, resource, type);

        chain.w(preFilter);
        edgeFilter.w(blend);
        preFilter.w(blend);
        blend.w(textureFilter);
        // blend gets preFilter at index 0 and edgeFilter at index 1.
        blend.F(preFilter, 0);
        blend.F(edgeFilter, 1);


        textureFilter.w(this);


        E(chain);
        E(edgeFilter);
        D(preFilter);
        D(blend);
        F(textureFilter);

    }

    @Override
    public void C(String key, float x) {
        // Every key goes to chain unchanged, and edgeFilter receives none.
        chain.C(key, x);
    }
}
