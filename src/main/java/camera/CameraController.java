package camera;

import android.app.Activity;
import android.content.Context;
import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraX;
import androidx.camera.core.FlashMode;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.lifecycle.LifecycleOwner;

import com.evvelix.camera.camerax.CameraTextureView;
import com.evvelix.camera.view.DialProgressView;

import ai.filter.AppUtils;
import ai.filter.Logger;

import app.camera.CameraRenderer;
import app.camera.CameraUtils;

/**
 * Binds the camera's preview and still capture to the activity's lifecycle and keeps the lens and
 * flash choice across binds. Without camera permission, bind asks for it (request code 2, answered
 * in the activity's onRequestPermissionsResult, which binds again). When the device lists no
 * camera for the chosen lens, the controller reports that there is no camera: nothing is bound,
 * the flash mode reads null and a capture ends at once.
 */
public class CameraController {

    public interface CaptureCallback {
        void onImageCaptured(ImageProxy image, int rotation);

        void onCaptureFinished();
    }

    /** Preview and capture sizes are matched to a portrait 3:4 frame. */
    private static final Rational PORTRAIT_RATIO = new Rational(3, 4);

    public final Activity activity;
    public final CameraTextureView cameraView;
    public final DialProgressView zoomDial;
    public final View zoomLayout;
    public CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
    public FlashMode flashMode = FlashMode.OFF;
    public Preview preview;
    public ImageCapture imageCapture;

    public CameraController(Activity activity, CameraTextureView cameraView, DialProgressView zoomDial, View zoomLayout) {
        this.activity = activity;
        this.cameraView = cameraView;
        this.zoomDial = zoomDial;
        this.zoomLayout = zoomLayout;
    }

    public void bind() {
        if (!AppUtils.hasCameraPermission(activity)) {
            AppUtils.requestCamera(activity);
            return;
        }
        if (!hasCamera(activity, lensFacing)) {
            Logger.logError("CameraController: no camera for lens " + lensFacing);
            preview = null;
            imageCapture = null;
            return;
        }
        Size[] sizes = CameraUtils.pickCaptureSizes(activity, lensFacing, PORTRAIT_RATIO);
        Size previewSize = sizes != null && sizes[0] != null ? sizes[0] : new Size(1440, 1080);
        Size captureSize = sizes != null && sizes[1] != null ? sizes[1] : previewSize;

        CameraX.unbindAll();
        preview = new Preview(new PreviewConfig.Builder()
                .setLensFacing(lensFacing)
                .setTargetResolution(previewSize)
                .build());
        imageCapture = new ImageCapture(new ImageCaptureConfig.Builder()
                .setLensFacing(lensFacing)
                .setTargetResolution(captureSize)
                .setFlashMode(flashMode)
                .build());
        cameraView.bindCamera(lensFacing, preview, previewSize, activity);
        // Zoom limits are read before the dial is set up, which takes its maximum from them.
        cameraView.updateCameraInfo(lensFacing);
        cameraView.setupDialView(zoomDial, zoomLayout);
        CameraX.bindToLifecycle((LifecycleOwner) activity, preview, imageCapture);
    }

    public void unbind() {
        if (preview != null || imageCapture != null) {
            CameraX.unbindAll();
        }
        CameraRenderer renderer = CameraTextureView.getCameraController(cameraView);
        if (renderer != null) {
            renderer.release();
        }
    }

    /**
     * Turns to the other lens when the device has one, and binds again.
     */
    public void switchCamera() {
        CameraX.LensFacing next = lensFacing == CameraX.LensFacing.BACK ? CameraX.LensFacing.FRONT : CameraX.LensFacing.BACK;
        if (!hasCamera(activity, next)) {
            Logger.logError("CameraController: no camera for lens " + next);
            return;
        }
        unbind();
        lensFacing = next;
        bind();
    }

    public FlashMode getFlashMode() {
        return imageCapture == null ? null : flashMode;
    }

    public void setFlashMode(FlashMode mode) {
        flashMode = mode;
        if (imageCapture != null) {
            imageCapture.setFlashMode(mode);
        }
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    /**
     * The captured image goes to the callback, then onCaptureFinished; a failed capture, or one
     * without a bound camera, only finishes.
     */
    public void capture(final CaptureCallback callback) {
        if (imageCapture == null) {
            callback.onCaptureFinished();
            return;
        }
        imageCapture.takePicture(new ImageCapture.OnImageCapturedListener() {
            @Override
            public void onCaptureSuccess(ImageProxy image, int rotationDegrees) {
                callback.onImageCaptured(image, rotationDegrees);
                callback.onCaptureFinished();
            }

            @Override
            public void onError(ImageCapture.UseCaseError error, String message, Throwable cause) {
                Logger.logError("CameraController: capture failed: " + message);
                callback.onCaptureFinished();
            }
        });
    }

    /**
     * Whether the device has a camera facing this way, as CameraX reports it.
     */
    public static boolean hasCamera(Context context, CameraX.LensFacing facing) {
        try {
            return CameraX.hasCameraWithLensFacing(facing);
        } catch (CameraInfoUnavailableException e) {
            Logger.logError("CameraController: " + e);
            return false;
        }
    }
}
