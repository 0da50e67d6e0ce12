/*
 * Links the network-state tracker to states whose status asks for NetworkType.METERED. It maps
 * each NetworkState to a boolean that is false only for a connected metered network on API 26 and
 * up, and below that only connectivity is checked.
 */
package app.constraint;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.NetworkType;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.Trackers;

import app.model.ConstraintsState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkMeteredConstraint extends BaseConstraint<NetworkState> {
    /**
     * Logcat tag built with WorkManager's Logger prefix, used for the pre-API-26 debug message.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ConstraintsState state) {
        return state.status.getNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstraintMet(@NonNull NetworkState networkState) {
        // Below API 26 the metered flag is not read at all, so a connected network gives false
        // whether or not it is metered, and the debug message is logged on every call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get()
                    .debug(
                            TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected();
        }
        // Example: connected and metered gives false, while connected but unmetered, or
        // disconnected, gives true.
        return !(networkState.isConnected() && networkState.isMetered());
    }
}
