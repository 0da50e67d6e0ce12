package app.constraint;

import androidx.annotation.NonNull;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.model.ConstraintsState;

/**
 * A constraint read from one of WorkManager's trackers: isConstrained tells whether a state asks
 * for it, isConstraintMet whether the tracker's value keeps it from running (true = not met).
 */
public abstract class BaseConstraint<T> {
    protected final ConstraintTracker<T> tracker;

    public BaseConstraint(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(@NonNull ConstraintsState state);

    public abstract boolean isConstraintMet(@NonNull T value);
}
