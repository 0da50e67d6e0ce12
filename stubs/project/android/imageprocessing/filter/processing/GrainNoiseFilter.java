/* Stand-in for the GL image-processing framework: film-grain noise filter. Nothing is drawn. */
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class GrainNoiseFilter extends BasicFilter {
    protected float amount;

    public GrainNoiseFilter(float amount) {
        this.amount = amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
