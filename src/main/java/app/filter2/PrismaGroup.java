/*
 * Group running its input through a FilterChain, SharpenFilter(1, 1.0f) and a GenericFilter, whose
 * fragment shader is read from the ctxprisma raw resource.
 */
package app.filter2;

import project.android.imageprocessing.filter.GenericFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

import android.content.Context;

import com.evvelix.android.ai.camera.R;

import java.io.IOException;

public class PrismaGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();

    public PrismaGroup(Context context) {

        SharpenFilter preFilter = new SharpenFilter(1, 1.0f);
        GenericFilter shader = new GenericFilter();
        try {
            shader.setFragmentShader(ShaderLoader.readRawResource(context, R.raw.ctxprisma));
        } catch (IOException e) {
            e.printStackTrace();
        }

        chain.addTarget(preFilter);
        preFilter.addTarget(shader);
        shader.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(preFilter);
        registerTerminalFilter(shader);
    }

    @Override
    public void setParameter(String key, float x) {
        // Every key goes to the chain at the front of the group.
        chain.setParameter(key, x);
    }
}
