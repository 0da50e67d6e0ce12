/*
 * Handles the OK button of the no-face alert. It opens the image gallery limited to one selection,
 * loads thumbnails with Glide, and passes the result to a PhotoSelectCallback, which reaches the
 * owning fragment through this listener's runnable.
 */
package app.camera.home;

import android.content.DialogInterface;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import ui.GlideImageLoader;

public class ReselectClickListener implements DialogInterface.OnClickListener {
    public final FaceResultRunnable runnable;

    @Override
    public void onClick(DialogInterface dialog, int which) {

        PictureSelector.create(runnable.task.context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(1)
                .forResult(new PhotoSelectCallback(this));
    }

    public ReselectClickListener(FaceResultRunnable runnable) {
        this.runnable = runnable;
    }
}
