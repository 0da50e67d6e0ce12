/* Stand-in for the GL image-processing framework: two-input multiply blend. Nothing is drawn. */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class MultiplyBlendFilter extends MultiInputFilter {
    public MultiplyBlendFilter() {
        super(2);
    }
}
