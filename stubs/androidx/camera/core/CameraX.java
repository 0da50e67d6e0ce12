/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: a pretend back camera (no front one) whose capture
 * delivers a plain frame; no preview frames are delivered.
 */
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps the bound use cases; the device has one camera, facing back, and none is opened. */
public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraX() {
    }

    public static boolean hasCameraWithLensFacing(LensFacing lensFacing) throws CameraInfoUnavailableException {
        return lensFacing == LensFacing.BACK;
    }

    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        BOUND.addAll(Arrays.asList(useCases));
    }

    public static void unbindAll() {
        BOUND.clear();
    }

    public static CameraControl getCameraControl(LensFacing lensFacing) throws CameraInfoUnavailableException {
        for (UseCase useCase : BOUND) {
            if (useCase.lensFacing == lensFacing) {
                return new CameraControl();
            }
        }
        throw new CameraInfoUnavailableException("No camera bound for " + lensFacing);
    }
}
