/*
 * Stand-in for PictureSelector's selection options: forResult hands on to the system's picker (ACTION_GET_CONTENT)
 * through a headless fragment and reports the picked items, at most maxSelectNum, as LocalMedia.
 */
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {
    private final Context context;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;

    PictureSelectionModel(Context context, int chooseMode) {
        this.context = context;
        this.chooseMode = chooseMode;
    }

    /**
     * The engine is stored and never read here; in PictureSelector it loads the thumbnails and
     * previews of the library's own selection screen, which this stub does not have.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) {
            throw new IllegalStateException("PictureSelector needs a FragmentActivity context");
        }
        PickerResultFragment fragment = PickerResultFragment.newInstance(chooseMode, maxSelectNum);
        fragment.listener = listener;
        ((FragmentActivity) c).getSupportFragmentManager().beginTransaction()
                .add(fragment, PickerResultFragment.TAG).commitNowAllowingStateLoss();
    }
}
