package app.camera.home;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import u8.l_2;

/**
 * Receives the reselected photo and runs face detection on it again, which can lead back to the
 * no-face dialog.
 */
public class PhotoSelectCallback implements l_2<LocalMedia> {
    public final ReselectClickListener reselectListener;

    public PhotoSelectCallback(ReselectClickListener reselectListener) {
        this.reselectListener = reselectListener;
    }

    @Override
    public void a(ArrayList<LocalMedia> result) {
        ArrayList<Uri> photos = new ArrayList<>();
        for (LocalMedia photo : result) {
            photos.add(Uri.parse(photo.w()));
        }
        // Only the first photo is used, so the result must hold at least one entry.
        reselectListener.runnable.task.owner.runFaceDetection(photos.get(0));
    }

    @Override
    public void onCancel() {

    }
}
