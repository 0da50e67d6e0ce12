/* Stand-in for the GL image-processing framework: box blur filter. Nothing is drawn. */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class BoxBlurFilter extends BasicFilter {
    protected int passes;
    protected float blurSize;

    public BoxBlurFilter(int passes, float blurSize) {
        this.passes = passes;
        this.blurSize = blurSize;
    }

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
