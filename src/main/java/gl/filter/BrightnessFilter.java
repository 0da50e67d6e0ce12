/*
 * Adjusts brightness with a colour matrix: the identity, with the brightness value in the fourth
 * column of the first three rows. setBrightness rebuilds the same matrix, so both paths agree.
 */
package gl.filter;

import project.android.imageprocessing.filter.colour.ColourMatrixFilter;

public class BrightnessFilter extends ColourMatrixFilter {

    public BrightnessFilter(float brightness) {
        super(new float[]{
                        1f, 0f, 0f, brightness,
                        0f, 1f, 0f, brightness,
                        0f, 0f, 1f, brightness,
                        0f, 0f, 0f, 1f
                },
                1.0f);
    }

    public void setBrightness(float brightness) {
        super.setColourMatrix(new float[]{
                1f, 0f, 0f, brightness,
                0f, 1f, 0f, brightness,
                0f, 0f, 1f, brightness,
                0f, 0f, 0f, 1f
        });
    }
}
