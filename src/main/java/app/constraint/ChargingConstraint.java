/*
 * Links the Boolean charging tracker from Trackers.getInstance to states whose status has
 * isCharging set. isConstrained reads that flag, and isConstraintMet negates the tracked value, so
 * a tracked true gives false and a tracked false gives true.
 */
package app.constraint;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.trackers.Trackers;

import app.model.ConstraintsState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ChargingConstraint extends BaseConstraint<Boolean> {
    public ChargingConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ConstraintsState state) {
        return state.status.isCharging();
    }

    @Override
    public boolean isConstraintMet(@NonNull Boolean value) {
        return !value;
    }
}
