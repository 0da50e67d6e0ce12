/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: nothing here opens a camera or delivers frames.
 */
package androidx.camera.core;

/** Focus requests are accepted and dropped: there is no device to focus. */
public class CameraControl {
    CameraControl() {
    }

    public void startFocusAndMetering(FocusMeteringAction action) {
    }
}
