/* Stand-in for the GL image-processing framework: two-input colour blend (hue and saturation of the second input over the first's luminosity). Nothing is drawn. */
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class ColourBlendFilter extends MultiInputFilter {
    public ColourBlendFilter() {
        super(2);
    }
}
