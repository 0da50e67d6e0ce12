/* Stand-in for the GL image-processing framework: thresholded Sobel sketch filter. Nothing is drawn. */
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class ThresholdSketchFilter extends BasicFilter {
    protected float threshold;

    public ThresholdSketchFilter(float threshold) {
        this.threshold = threshold;
    }
}
