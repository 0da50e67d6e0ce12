/*
 * Three scaling modes plus a helper returning them in declaration order.
 */
package imageutil;

public  enum ScaleType {
    CENTER_CROP, FIT_XY, FIT_CENTER;

    public static ScaleType[] getAll() {
        return new ScaleType[]{CENTER_CROP, FIT_XY, FIT_CENTER};
    }
}
