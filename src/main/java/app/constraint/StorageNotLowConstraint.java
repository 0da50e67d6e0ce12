/*
 * Links the Boolean storage-not-low tracker from Trackers.getInstance to states whose status has
 * isStorageNotLow set. isConstrained reads that flag, and isConstraintMet returns the negated
 * tracked value, so a tracked false gives true.
 */
package app.constraint;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.trackers.Trackers;

import app.model.ConstraintsState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowConstraint extends BaseConstraint<Boolean> {
    public StorageNotLowConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ConstraintsState state) {
        return state.status.isStorageNotLow();
    }

    @Override
    public boolean isConstraintMet(@NonNull Boolean value) {
        return !value;
    }
}
