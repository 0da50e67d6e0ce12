/* Stand-in for the GL image-processing framework: toon filter: blurred edges over colours quantised to some levels. Nothing is drawn. */
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class SmoothToonFilter extends BasicFilter {
    protected float blurSize;
    protected float threshold;
    protected float quantizationLevels;

    public SmoothToonFilter(float blurSize, float threshold, float quantizationLevels) {
        this.blurSize = blurSize;
        this.threshold = threshold;
        this.quantizationLevels = quantizationLevels;
    }

    public void setQuantizationLevels(float quantizationLevels) {
        this.quantizationLevels = quantizationLevels;
    }

    public float getQuantizationLevels() {
        return quantizationLevels;
    }
}
