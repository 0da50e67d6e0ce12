/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: a pretend back camera (no front one) whose capture
 * delivers a plain frame; no preview frames are delivered.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Still capture of the pretend back camera: a plain grey JPEG frame of the target resolution (as the
 * sensor lies, landscape), turned 90 degrees to upright, delivered on the main thread. Any other lens
 * has no device, so its capture ends in onError.
 */
public class ImageCapture extends UseCase {
    public enum UseCaseError { UNKNOWN_ERROR }

    public abstract static class OnImageCapturedListener {
        public void onCaptureSuccess(ImageProxy image, int rotationDegrees) {
            image.close();
        }

        public void onError(UseCaseError useCaseError, String message, Throwable cause) {
        }
    }

    private FlashMode flashMode;
    private final Size resolution;

    public ImageCapture(ImageCaptureConfig config) {
        super(config.lensFacing);
        this.flashMode = config.flashMode;
        this.resolution = config.targetResolution != null ? config.targetResolution : new Size(1440, 1080);
    }

    public void setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(OnImageCapturedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (lensFacing != CameraX.LensFacing.BACK) {
            main.post(() -> listener.onError(UseCaseError.UNKNOWN_ERROR, "No camera device", null));
            return;
        }
        Bitmap frame = Bitmap.createBitmap(resolution.getWidth(), resolution.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ByteBuffer buffer = ByteBuffer.wrap(jpeg.toByteArray());
        ImageProxy image = new ImageProxy() {
            @Override
            public void close() {
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{() -> buffer};
            }
        };
        main.post(() -> listener.onCaptureSuccess(image, 90));
    }
}
