package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

public class GrayscaleGroup extends ee.e_2 {
    public ie.g_2 blurStage;
    public float radius;


    public GrayscaleGroup(Context context) {
        // the stage is built while radius is still 0; the value is only stored afterwards
        blurStage = new ie.g_2(1, radius);
        radius = 8.0f;

        ge.a_2 passThrough = new ge.a_2();
        GrayscaleMaskFilter mask = new GrayscaleMaskFilter(context, R.drawable.drawingtool1);

        fe.c_2 blend2 = new fe.c_2();

        blurStage.w(mask);
        passThrough.w(blend2);
        mask.w(blend2);

        // blend2 gets mask at index 0 and passThrough at index 1.
        blend2.F(mask, 0);
        blend2.F(passThrough, 1);
        blend2.w(this);

        E(blurStage);
        E(passThrough);
        D(mask);
        F(blend2);

    }

    @Override
    public void C(String key, float value) {
        // Only contrast is handled, and its value is used as the blur radius as is; for example, 8
        // matches the stored default.
        if (key.equals(FilterItem2.KEY_CONTRAST)) {
            radius = value;
            blurStage.D(radius);
        }
    }
}
