/* Stand-in for the GL image-processing framework: emboss filter. Nothing is drawn. */
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class EmbossFilter extends BasicFilter {
    protected float intensity;

    public EmbossFilter(float intensity) {
        this.intensity = intensity;
    }
}
