/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: nothing here opens a camera or delivers frames.
 */
package androidx.camera.core;

/** A use case bound to a lens. */
public abstract class UseCase {
    final CameraX.LensFacing lensFacing;

    UseCase(CameraX.LensFacing lensFacing) {
        this.lensFacing = lensFacing;
    }
}
