/*
 * Group chaining a FilterChain, BoxBlurFilter(1, 6), EmbossFilter(2) and a BlurStrokeFilter over
 * the given drawable and type, in that order. The BlurStrokeFilter's output leaves the group.
 * Every parameter key goes straight to the chain, the first stage.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.EmbossFilter;
import project.android.imageprocessing.filter.processing.BoxBlurFilter;

import android.content.Context;

public class BrushGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();

    public BrushGroup(Context context, int resource, int type) {
        BoxBlurFilter firstStage = new BoxBlurFilter(1, 6);
        BlurStrokeFilter strokeFilter = new BlurStrokeFilter(context, resource, type);
        EmbossFilter middleStage = new EmbossFilter(2);

        chain.addTarget(firstStage);
        firstStage.addTarget(middleStage);
        middleStage.addTarget(strokeFilter);
        strokeFilter.addTarget(this);

        // Only the chain is registered as initial, so the other stages get input only through the
        // links above.
        registerInitialFilter(chain);
        registerFilter(middleStage);
        registerFilter(firstStage);
        registerTerminalFilter(strokeFilter);

    }

    @Override
    public void setParameter(String key, float x) {
        chain.setParameter(key, x);
    }
}
