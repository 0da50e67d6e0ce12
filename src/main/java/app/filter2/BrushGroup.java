package app.filter2;

import android.content.Context;

public class BrushGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();

    public BrushGroup(Context context, int resource, int type) {
        ie.g_2 firstStage = new ie.g_2(1, 6);
        BlurStrokeFilter strokeFilter = new BlurStrokeFilter(context, resource, type);
        he.b_2 middleStage = new he.b_2(2);

        chain.w(firstStage);
        firstStage.w(middleStage);
        middleStage.w(strokeFilter);
        strokeFilter.w(this);

        E(chain);
        D(middleStage);
        D(firstStage);
        F(strokeFilter);

    }

    @Override
    public void C(String key, float x) {
        // Every key, whatever its name, goes to chain unchanged; this group stores no setting
        // itself.
        chain.C(key, x);
    }
}
