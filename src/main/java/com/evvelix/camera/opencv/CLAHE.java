/*
 * Runs native CLAHE contrast equalisation on a copy of a bitmap through the "cmopencv" library,
 * leaving the input bitmap unchanged.
 */
package com.evvelix.camera.opencv;

import android.graphics.Bitmap;

public class CLAHE {

    static {
        // Loaded when the class initialises, before any native call.
        System.loadLibrary("cmopencv");
    }

    public static Bitmap applyClahe(Bitmap bitmap, int clipLimit, int tileGridSize) {
        if (bitmap == null) {
            return bitmap;
        }

        // The native code writes in place, so it is given a mutable ARGB_8888 copy. A null input
        // returns null.
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        nativeApply(mutableBitmap, clipLimit, tileGridSize);
        return mutableBitmap;
    }

    public static Bitmap applyClahe(Bitmap bitmap) {
        // The defaults are a clip limit of 1 and a tile grid size of 4.
        return applyClahe(bitmap, 1, 4);
    }

    private static native void nativeApply(Bitmap bitmap, int clipLimit, int tileGridSize);
}
