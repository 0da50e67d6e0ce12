/* Stand-in for the GL image-processing framework: opacity filter. Nothing is drawn. */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class OpacityFilter extends BasicFilter {
    protected float opacity;

    public OpacityFilter(float opacity) {
        this.opacity = opacity;
    }
}
