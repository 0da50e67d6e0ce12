package app.filter2;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

import java.io.IOException;

public class PrismaGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();

    public PrismaGroup(Context context) {

        ie.d_2 preFilter = new ie.d_2(1, 1.0f);
        ee.d_2 shader = new ee.d_2();
        // On an IOException the trace is printed and the group is still built, with the shader
        // given no source.
        try {
            shader.D(ShaderLoader.readRawResource(context, R.raw.ctxprisma));
        } catch (IOException e) {
            e.printStackTrace();
        }

        chain.w(preFilter);
        preFilter.w(shader);
        shader.w(this);

        E(chain);
        D(preFilter);
        F(shader);
    }

    @Override
    public void C(String key, float x) {
        chain.C(key, x);
    }
}
