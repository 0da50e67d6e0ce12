/*
 * Stand-in for CameraX (androidx.camera:camera-core 1.0.0-alpha), which no registry this build uses
 * serves. The camera device is not rebuilt: nothing here opens a camera or delivers frames.
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public class FocusMeteringAction {
    public enum MeteringMode { AF_ONLY }

    public final MeteringPoint point;
    public final MeteringMode mode;
    public final long autoCancelMillis;

    FocusMeteringAction(MeteringPoint point, MeteringMode mode, long autoCancelMillis) {
        this.point = point;
        this.mode = mode;
        this.autoCancelMillis = autoCancelMillis;
    }

    public static class Builder {
        private final MeteringPoint point;
        private final MeteringMode mode;
        private long autoCancelMillis;

        private Builder(MeteringPoint point, MeteringMode mode) {
            this.point = point;
            this.mode = mode;
        }

        public static Builder from(MeteringPoint point, MeteringMode mode) {
            return new Builder(point, mode);
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, mode, autoCancelMillis);
        }
    }
}
