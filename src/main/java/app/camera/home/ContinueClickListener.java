/*
 * Handles the dialog button that crops the photo anyway after no face was found, using the
 * activity and uri carried by the face-detection result.
 */
package app.camera.home;

import android.content.DialogInterface;

public class ContinueClickListener implements DialogInterface.OnClickListener {
    public final FaceResultRunnable runnable;

    public ContinueClickListener(FaceResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        runnable.task.owner.startCrop(runnable.activity, runnable.task.uri);
    }
}
