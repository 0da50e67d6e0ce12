/* Stand-in for the GL image-processing framework: two-input add blend. Nothing is drawn. */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class AddBlendFilter extends MultiInputFilter {
    public AddBlendFilter() {
        super(2);
    }
}
