/*
 * Wraps a WorkManager Constraints object so that callers read its four requirements through the
 * Status getters; nothing is copied, and each getter asks the wrapped object at call time.
 */
package app.model;

import androidx.work.Constraints;
import androidx.work.NetworkType;

/**
 * The constraints a piece of work asks for, read from WorkManager's Constraints.
 */
public class ConstraintsState {
    public final Status status;

    public ConstraintsState(Constraints constraints) {
        this.status = new Status(constraints);
    }

    public static class Status {
        private final Constraints constraints;

        public Status(Constraints constraints) {
            this.constraints = constraints;
        }

        public boolean isBatteryNotLow() {
            return constraints.requiresBatteryNotLow();
        }

        public boolean isCharging() {
            return constraints.requiresCharging();
        }

        /**
         * Returns the enum as it is, e.g. NOT_REQUIRED when the work set no network constraint.
         */
        public NetworkType getNetworkType() {
            return constraints.getRequiredNetworkType();
        }

        public boolean isStorageNotLow() {
            return constraints.requiresStorageNotLow();
        }
    }
}
