/*
 * Tests the metered and not-roaming network constraint trackers against NetworkState values built
 * by hand, with tasks run inline on the test thread.
 */
package app.constraint;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.ConstraintsState;

@RunWith(RobolectricTestRunner.class)
public class NetworkConstraintsTest {
    private final WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);

    @Test
    public void meteredAndNotRoamingConstraintsHoldWorkBackUntilTheirNetwork() {
        NetworkMeteredConstraint metered = new NetworkMeteredConstraint(RuntimeEnvironment.getApplication(), executor);
        // A work that requires a metered network makes this tracker apply.
        assertTrue(metered.isConstrained(new ConstraintsState(new Constraints.Builder().setRequiredNetworkType(NetworkType.METERED).build())));
        // These two states differ only in the third flag: true answers false and false answers
        // true.
        assertFalse(metered.isConstraintMet(new NetworkState(true, true, true, false)));
        assertTrue(metered.isConstraintMet(new NetworkState(true, true, false, false)));

        NetworkNotRoamingConstraint notRoaming = new NetworkNotRoamingConstraint(RuntimeEnvironment.getApplication(), executor);
        // These two states differ only in the fourth flag: true answers false and false answers
        // true, as in ConstraintsTest.
        assertFalse(notRoaming.isConstraintMet(new NetworkState(true, true, false, true)));
        assertTrue(notRoaming.isConstraintMet(new NetworkState(true, true, false, false)));
    }
}
