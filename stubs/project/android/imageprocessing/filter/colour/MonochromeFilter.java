/* Stand-in for the GL image-processing framework: monochrome filter tinting the luminance with a colour. Nothing is drawn. */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class MonochromeFilter extends BasicFilter {
    protected float[] colour;
    protected float intensity;

    public MonochromeFilter(float[] colour, float intensity) {
        this.colour = colour;
        this.intensity = intensity;
    }

    public void setColour(float red, float green, float blue) {
        colour = new float[]{red, green, blue};
    }
}
