/* Stand-in for the GL image-processing framework: two-input soft-light blend. Nothing is drawn. */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class SoftLightBlendFilter extends MultiInputFilter {
    public SoftLightBlendFilter() {
        super(2);
    }
}
