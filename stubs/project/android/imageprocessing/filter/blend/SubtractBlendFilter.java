/* Stand-in for the GL image-processing framework: two-input subtract blend. Nothing is drawn. */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class SubtractBlendFilter extends MultiInputFilter {
    public SubtractBlendFilter() {
        super(2);
    }
}
