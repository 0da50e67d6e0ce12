/*
 * Links the Boolean battery-not-low tracker from Trackers.getInstance to states whose status has
 * isBatteryNotLow set. isConstrained reads that flag, and isConstraintMet returns the inverse of
 * the tracked value, so a tracked true gives false and a tracked false gives true.
 */
package app.constraint;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.trackers.Trackers;

import app.model.ConstraintsState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowConstraint extends BaseConstraint<Boolean> {
    public BatteryNotLowConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ConstraintsState state) {
        return state.status.isBatteryNotLow();
    }

    @Override
    public boolean isConstraintMet(@NonNull Boolean value) {
        return !value;
    }
}
