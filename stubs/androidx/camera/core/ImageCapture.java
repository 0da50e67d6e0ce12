/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: nothing here opens a camera or delivers frames.
 */
package androidx.camera.core;

/** Still capture; without a device every capture ends in onError. */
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

    public ImageCapture(ImageCaptureConfig config) {
        super(config.lensFacing);
        this.flashMode = config.flashMode;
    }

    public void setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(OnImageCapturedListener listener) {
        listener.onError(UseCaseError.UNKNOWN_ERROR, "No camera device", null);
    }
}
