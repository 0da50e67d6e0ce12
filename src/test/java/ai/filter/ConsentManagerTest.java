/*
 * Checks that a consent check run on a fresh activity calls its completion callback once the
 * queued main-thread work has run.
 */
package ai.filter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @Test
    public void consentCheckCompletesWhenNoFormIsRequired() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] completed = new boolean[1];
        new ConsentManager(activity).checkConsentEnv(() -> completed[0] = true);
        // Runs the main looper's pending tasks, since the callback may be posted there rather than
        // called at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(completed[0]);
    }
}
