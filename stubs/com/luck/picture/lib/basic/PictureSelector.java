/*
 * Stand-in for PictureSelector's entry point (the served AAR needs appcompat 1.3, fragment 1.3 and ConstraintLayout 2, past
 * what links with aapt v1): opens the system's picker for the given context, which must be (or wrap) a FragmentActivity.
 */
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context, chooseMode);
    }
}
