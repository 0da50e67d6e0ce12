package app.filter2;

import android.content.Context;

public class SoftFocusGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();

    public SoftFocusGroup(Context context, int resource, int type) {
        he.f_2 secondInput = new he.f_2(0.2f);
        fe.b_2 blend = new fe.b_2();

        chain.w(blend);
        secondInput.w(blend);
        // chain itself goes at index 0 and secondInput, built with 0.2f, at index 1.
        blend.F(chain, 0);
        blend.F(secondInput, 1);

        HalftoneShader halftone = new HalftoneShader(context, resource, type);

        blend.w(halftone);
        halftone.w(this);

        E(chain);
        E(secondInput);
        D(blend);
        F(halftone);

    }

    @Override
    public void C(String key, float x) {
        // Every key goes to chain unchanged.
        chain.C(key, x);
    }
}
