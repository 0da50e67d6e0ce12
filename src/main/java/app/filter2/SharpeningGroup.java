/*
 * Group with a FilterChain feeding a PosterizeFilter of 5 levels, whose output leaves the group;
 * every parameter key goes to the chain.
 */
package app.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.PosterizeFilter;

public class SharpeningGroup extends GroupFilter {
    public FilterChain chain = new FilterChain();

    public SharpeningGroup() {
        PosterizeFilter effect = new PosterizeFilter(5);

        chain.addTarget(effect);
        effect.addTarget(this);

        registerInitialFilter(chain);
        registerTerminalFilter(effect);
    }

    @Override
    public void setParameter(String key, float x) {
        chain.setParameter(key, x);
    }
}
