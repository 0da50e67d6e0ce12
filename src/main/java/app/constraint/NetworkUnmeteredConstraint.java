/*
 * Links the network-state tracker to states that ask for an unmetered network. It maps each
 * NetworkState to a boolean that is false only when the network is connected and not metered.
 */
package app.constraint;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.Trackers;

import app.model.ConstraintsState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkUnmeteredConstraint extends BaseConstraint<NetworkState> {
    public NetworkUnmeteredConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ConstraintsState state) {
        // TEMPORARILY_UNMETERED selects a state only on API 30 (R) and up; on older versions a
        // state with that type is not picked up here.
        return state.status.getNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && state.status.getNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstraintMet(@NonNull NetworkState networkState) {
        // Example: a connected network reported as not metered gives false, while a metered
        // connection or no connection gives true.
        return !networkState.isConnected() || networkState.isMetered();
    }
}
