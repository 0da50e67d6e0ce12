/* Stand-in for the GL image-processing framework: two-input mask (the second input shown where the first is opaque). Nothing is drawn. */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class MaskFilter extends MultiInputFilter {
    public MaskFilter() {
        super(2);
    }
}
