/* Stand-in for the GL image-processing framework: two-input luminosity blend. Nothing is drawn. */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class LuminosityBlendFilter extends MultiInputFilter {
    public LuminosityBlendFilter() {
        super(2);
    }
}
