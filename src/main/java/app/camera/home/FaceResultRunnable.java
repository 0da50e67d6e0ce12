/*
 * Runs on the UI thread after face detection: it dismisses the loading dialog, then starts the
 * crop at once when a face was found. Otherwise a non-cancelable alert offers OK to pick another
 * photo, Continue to crop anyway, and Cancel to do nothing.
 */
package app.camera.home;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evvelix.android.ai.camera.R;

public class FaceResultRunnable implements Runnable {
    public final FaceDetectTask task;
    public final boolean hasFace;
    public final FragmentActivity activity;

    public FaceResultRunnable(FaceDetectTask task, boolean hasFace, FragmentActivity activity) {
        this.task = task;
        this.hasFace = hasFace;
        this.activity = activity;
    }

    @Override
    public void run() {
        task.loadingDialog.dismiss();
        if (hasFace) {
            task.owner.startCrop(activity, task.uri);
        } else {
            new AlertDialog.Builder(task.context).setTitle(R.string.message_no_face_detected_and_reselect_photo)
                    .setPositiveButton(R.string.ok, new ReselectClickListener(this))
                    .setNegativeButton(R.string.text_continue, new ContinueClickListener(this))
                    .setNeutralButton(R.string.cancel, null)
                    .setCancelable(false).show();
        }
    }
}
