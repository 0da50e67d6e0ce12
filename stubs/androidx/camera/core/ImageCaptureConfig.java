/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: nothing here opens a camera or delivers frames.
 */
package androidx.camera.core;

import android.util.Size;

public final class ImageCaptureConfig {
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final FlashMode flashMode;

    ImageCaptureConfig(CameraX.LensFacing lensFacing, Size targetResolution, FlashMode flashMode) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
        this.flashMode = flashMode;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;
        private FlashMode flashMode = FlashMode.OFF;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setFlashMode(FlashMode flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(lensFacing, targetResolution, flashMode);
        }
    }
}
