package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import androidx.camera.core.ImageProxy;

import com.evvelix.camera.CameraXActivity;
import com.evvelix.camera.EditActivity;

import ai.filter.Logger;

import app.media2.AspectRatio;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * Turns a captured JPEG image into the photo the editor opens: decoded at most to the screen's
 * longer side, rotated upright, mirrored for the front lens and cut to the chosen frame (3:4 or
 * 1:1, centred). The photo is handed to the editor through EditActivity.cameraBitmap. Parameters:
 * screen width, screen height.
 */
public class CaptureTask extends AsyncTask<Integer, Void, Bitmap> {

    public final WeakReference<CameraXActivity> activityRef;
    public final ImageProxy image;
    public final AspectRatio ratio;
    public final int rotation;
    public final boolean front;

    public CaptureTask(CameraXActivity activity, ImageProxy image, AspectRatio ratio, int rotation, boolean front) {
        this.activityRef = new WeakReference<>(activity);
        this.image = image;
        this.ratio = ratio;
        this.rotation = rotation;
        this.front = front;
    }

    @Override
    protected Bitmap doInBackground(Integer... screenSize) {
        byte[] data;
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            buffer.rewind();
            data = new byte[buffer.remaining()];
            buffer.get(data);
        } finally {
            image.close();
        }
        int maxSide = 0;
        if (screenSize != null && screenSize.length >= 2) {
            maxSide = Math.max(screenSize[0], screenSize[1]);
        }
        return process(data, ratio, rotation, front, maxSide);
    }

    /**
     * Decodes the JPEG (sampled down by powers of two while both sides stay at least maxSide; 0
     * keeps the full size), rotates it, mirrors it when front is set and crops the centre to
     * ratio. Returns null when the data is not an image.
     */
    public static Bitmap process(byte[] jpeg, AspectRatio ratio, int rotation, boolean front, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxSide > 0) {
            while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        if (decoded == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (front) {
            matrix.postScale(-1, 1);
        }
        Bitmap upright = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        int width = upright.getWidth();
        int height = upright.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratio == AspectRatio.RATIO_1_1) {
            cropWidth = cropHeight = Math.min(width, height);
        } else if (ratio == AspectRatio.RATIO_4_3) {
            // Portrait 3:4 frame, the same frame the preview shows.
            if (width * 4 > height * 3) {
                cropWidth = height * 3 / 4;
            } else {
                cropHeight = width * 4 / 3;
            }
        }
        if (cropWidth == width && cropHeight == height) {
            return upright;
        }
        return Bitmap.createBitmap(upright, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        CameraXActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (bitmap == null) {
            Logger.logError("CaptureTask: the captured image could not be decoded");
            return;
        }
        EditActivity.cameraBitmap = bitmap;
        activity.openEditor();
    }
}
