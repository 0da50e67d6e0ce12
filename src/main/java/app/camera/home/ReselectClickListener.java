package app.camera.home;

import android.content.DialogInterface;

import n8.h_2;
import o8.d_2;
import ui.GlideImageLoader;

/**
 * OK in the no-face dialog opens a picker for another photo. PhotoSelectCallback then restarts
 * face detection with it.
 */
public class ReselectClickListener implements DialogInterface.OnClickListener {
    public final FaceResultRunnable runnable;

    @Override
    public void onClick(DialogInterface dialog, int which) {

        h_2.a(runnable.task.context)
                .d(d_2.c())
                .a(GlideImageLoader.getInstance())
                .b(1)
                .forResult(new PhotoSelectCallback(this));
    }

    public ReselectClickListener(FaceResultRunnable runnable) {
        this.runnable = runnable;
    }
}
