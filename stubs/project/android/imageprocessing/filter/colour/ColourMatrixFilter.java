/* Stand-in for the GL image-processing framework: 4x4 colour matrix filter mixed with the input by intensity. Nothing is drawn. */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class ColourMatrixFilter extends BasicFilter {
    protected float[] colourMatrix;
    protected float intensity;

    public ColourMatrixFilter(float[] colourMatrix, float intensity) {
        this.colourMatrix = colourMatrix;
        this.intensity = intensity;
    }

    public void setColourMatrix(float[] colourMatrix) {
        this.colourMatrix = colourMatrix;
    }
}
