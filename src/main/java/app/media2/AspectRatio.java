/*
 * Lists the two photo aspect ratios offered for the camera, 4:3 and 1:1.
 */
package app.media2;

//照相图片比例
public enum AspectRatio {
    RATIO_4_3,
    RATIO_1_1;

    public static AspectRatio[] allRatios(){
        return new  AspectRatio[]{AspectRatio.RATIO_4_3, AspectRatio.RATIO_1_1};
    }
}
