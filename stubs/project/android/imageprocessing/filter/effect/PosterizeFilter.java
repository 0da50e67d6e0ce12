/* Stand-in for the GL image-processing framework: posterize filter. Nothing is drawn. */
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class PosterizeFilter extends BasicFilter {
    protected float colourLevels;

    public PosterizeFilter(float colourLevels) {
        this.colourLevels = colourLevels;
    }
}
