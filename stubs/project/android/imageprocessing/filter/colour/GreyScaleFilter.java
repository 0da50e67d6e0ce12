/* Stand-in for the GL image-processing framework: grey-scale filter. Nothing is drawn. */
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class GreyScaleFilter extends BasicFilter {

}
