/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: nothing here opens a camera or delivers frames.
 */
package androidx.camera.core;

import android.content.Context;

/** Maps a tap in a view of the given size to a normalised metering point. */
public class DisplayOrientedMeteringPointFactory {
    private final float width;
    private final float height;

    public DisplayOrientedMeteringPointFactory(Context context, CameraX.LensFacing lensFacing, float width, float height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("The view has no size");
        }
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height);
    }
}
