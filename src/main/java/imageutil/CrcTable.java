/*
 * Fills a 256-entry reflected CRC-64 lookup table at class load, records whether the build type is
 * eng or userdebug, and checks bitmaps for usability.
 */
package imageutil;

import android.graphics.Bitmap;
import android.os.Build;

public class CrcTable {

    public static long[] crcTable = new long[256];

    public static final boolean debuggable;
    static {
        debuggable = Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug");


        // reflected CRC-64 polynomial used to build the lookup table
        long poly = -7661587058870466123L;

        for (int n = 0; n < 256; n++) {
            long crc = n;
            for (int k = 0; k < 8; k++) {
                // Only the lowest bit is tested, which the int cast leaves unchanged.
                long b = (int) crc & 1;
                crc >>= 1;
                crc ^= b != 0 ? poly : 0;
            }
            crcTable[n] = crc;
        }
    }

    /**
     * True only for a non-null, unrecycled bitmap with positive width and height.
     */
    public static boolean isValid(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled() && bmp.getWidth() > 0 && bmp.getHeight() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
