/*
 * Links the network-state tracker to states whose status asks for NetworkType.CONNECTED. It maps
 * each NetworkState to a boolean that is false only when the network counts as connected, and from
 * API 26 that also requires validation.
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

public class NetworkConnectedConstraint extends BaseConstraint<NetworkState> {
    public NetworkConnectedConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ConstraintsState state) {
        return state.status.getNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstraintMet(@NonNull NetworkState networkState) {
        // On API 26 and up, a connected but unvalidated network gives true. On older versions
        // validation is not read, so any connected network gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(networkState.isConnected() && networkState.isValidated());
        }

        return !networkState.isConnected();
    }
}
