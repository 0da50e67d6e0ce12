/*
 * Tests three constraint trackers one at a time. For each, it checks whether a work's Constraints
 * make the tracker apply, and what isConstraintMet answers for a given state. All three share an
 * executor that runs tasks inline, so nothing waits on a background thread.
 */
package app.constraint;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.ConstraintsState;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsTest {
    /**
     * Runnable::run runs each task at once on the calling thread.
     */
    private final WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);

    @Test
    public void chargingConstraintHoldsWorkBackWhileNotCharging() {
        ChargingConstraint charging = new ChargingConstraint(RuntimeEnvironment.getApplication(), executor);
        // Only Constraints that require charging make this tracker apply; Constraints.NONE does
        // not.
        assertTrue(charging.isConstrained(new ConstraintsState(new Constraints.Builder().setRequiresCharging(true).build())));
        assertFalse(charging.isConstrained(new ConstraintsState(Constraints.NONE)));
        // As asserted, isConstraintMet returns the opposite of the charging flag passed in.
        assertTrue(charging.isConstraintMet(false));
        assertFalse(charging.isConstraintMet(true));
    }

    @Test
    public void unmeteredConstraintHoldsWorkBackOnMeteredNetwork() {
        NetworkUnmeteredConstraint unmetered = new NetworkUnmeteredConstraint(RuntimeEnvironment.getApplication(), executor);
        assertTrue(unmetered.isConstrained(new ConstraintsState(new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build())));
        // These two states differ only in the third flag: true answers true and false answers
        // false.
        assertTrue(unmetered.isConstraintMet(new NetworkState(true, true, true, true)));
        assertFalse(unmetered.isConstraintMet(new NetworkState(true, true, false, true)));
    }

    @Test
    public void notRoamingConstraintHoldsWorkBackWhileRoaming() {
        NetworkNotRoamingConstraint notRoaming = new NetworkNotRoamingConstraint(RuntimeEnvironment.getApplication(), executor);
        // These two states differ only in the fourth flag: false answers true and true answers
        // false.
        assertTrue(notRoaming.isConstraintMet(new NetworkState(true, true, false, false)));
        assertFalse(notRoaming.isConstraintMet(new NetworkState(true, true, false, true)));
    }
}
