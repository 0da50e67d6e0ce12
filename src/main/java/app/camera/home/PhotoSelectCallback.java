/*
 * Takes the gallery pick made after a no-face warning and restarts face detection on the chosen
 * photo; cancelling the picker does nothing.
 */
package app.camera.home;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PhotoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final ReselectClickListener reselectListener;

    public PhotoSelectCallback(ReselectClickListener reselectListener) {
        this.reselectListener = reselectListener;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        ArrayList<Uri> photos = new ArrayList<>();
        for (LocalMedia photo : result) {
            // Each path is parsed as a uri string, but only the first photo is checked.
            photos.add(Uri.parse(photo.getPath()));
        }
        reselectListener.runnable.task.owner.runFaceDetection(photos.get(0));
    }

    @Override
    public void onCancel() {

    }
}
