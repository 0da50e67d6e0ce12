/*
 * Does the worker-thread step of the face check: it decodes the photo from its uri, asks
 * FaceDetector whether it holds a face, and posts a FaceResultRunnable to the UI thread. Its final
 * fields are read later by that runnable and by the dialog listeners.
 */
package app.camera.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.dialog.MessageLoadingDialog;
import app.face.FaceDetector;
import app.imaging.BitmapUtils;

public class FaceDetectTask implements Runnable {
    public final AbsMainFragment owner;
    public final Context context;
    public final Uri uri;
    public final MessageLoadingDialog loadingDialog;

    public FaceDetectTask(AbsMainFragment fragment, Context context, Uri inputPhoto, MessageLoadingDialog loadingDialog) {
        owner = fragment;
        this.context = context;
        uri = inputPhoto;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapUtils.decodeUri(context.getContentResolver(), uri);
        boolean hasFace = FaceDetector.hasFace(context, bitmap);
        // The result is posted only while the owner's activity exists and is not finishing,
        // because posting needs that activity's UI thread.
        final FragmentActivity activity = owner.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new FaceResultRunnable(this, hasFace, activity));
        }
    }
}
