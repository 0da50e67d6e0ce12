/* Stand-in for the GL image-processing framework: sharpen filter. Nothing is drawn. */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class SharpenFilter extends BasicFilter {
    protected int blurSize;
    protected float sharpness;

    public SharpenFilter(int blurSize, float sharpness) {
        this.blurSize = blurSize;
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
