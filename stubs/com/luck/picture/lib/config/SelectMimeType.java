/* Stand-in for PictureSelector's media kinds: the kind the picker offers, and its MIME filter for the system's picker. */
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static String mimeTypeOf(int chooseMode) {
        return chooseMode == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
