package app.filter2;

import android.content.Context;

public class ContrastGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();
    public ge.h_2 output;

    public ContrastGroup(Context context, int resource, int type) {
        // The pre-stage takes 1f here, unlike the 2f used by the texture groups.
        ie.d_2 preFilter = new ie.d_2(1, 1f);
        OverlayBlendFilter blendFilter = new OverlayBlendFilter(context, resource, type);

        output = new ge.h_2();


        chain.w(preFilter);
        preFilter.w(blendFilter);
        blendFilter.w(output);
        output.w(this);

        E(chain);
        D(preFilter);
        D(blendFilter);
        F(output);

    }

    /**
     * Only brightness and contrast are forwarded to chain unchanged; other keys are ignored.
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
