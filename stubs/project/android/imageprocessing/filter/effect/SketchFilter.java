/* Stand-in for the GL image-processing framework: Sobel sketch filter. Nothing is drawn. */
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class SketchFilter extends BasicFilter {

}
