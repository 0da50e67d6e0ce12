/* Stand-in for the native GPU filter library behind config-string filters (no registry serves it; its
 * renderer is native GL code). Filtering draws nothing here: the source bitmap comes back unchanged. */
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    public static Bitmap filterImage_MultipleEffects(Bitmap bitmap, String config, float intensity) {
        return bitmap;
    }
}
