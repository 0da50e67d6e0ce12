/*
 * Links the network-state tracker to states whose status asks for NetworkType.NOT_ROAMING. It maps
 * each NetworkState to a boolean: below API 24 only connectivity is checked, and from API 24 the
 * roaming flag is checked too.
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

public class NetworkNotRoamingConstraint extends BaseConstraint<NetworkState> {
    /**
     * Logcat tag with WorkManager's Logger prefix, used for the pre-API-24 debug message.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(@NonNull ConstraintsState state) {
        return state.status.getNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstraintMet(@NonNull NetworkState networkState) {
        // Below API 24 a connected roaming network still gives false, because isNotRoaming is not
        // read, and the debug line is written on each call. From API 24, connected and roaming
        // gives true, and being disconnected gives true whatever the roaming flag says.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get()
                    .debug(
                            TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !networkState.isConnected();
        }
        // False only when the network is connected and not roaming.
        return !(networkState.isConnected() && networkState.isNotRoaming());
    }
}
