/* Stand-in for the GL image-processing framework: contrast filter. Nothing is drawn. */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class ContrastFilter extends BasicFilter {
    protected float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }
}
