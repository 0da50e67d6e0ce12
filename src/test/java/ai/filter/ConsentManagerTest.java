package ai.filter;

<<<<<<< HEAD
import static org.junit.Assert.assertEquals;

import android.app.Activity;
=======
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
>>>>>>> main

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

<<<<<<< HEAD
import java.util.concurrent.atomic.AtomicInteger;

=======
>>>>>>> main
@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @Test
<<<<<<< HEAD
    public void consentCheckCompletesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger completed = new AtomicInteger();
        new ConsentManager(activity).checkConsentEnv(completed::incrementAndGet);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, completed.get());
=======
    public void consentCheckCompletesWhenNoFormIsRequired() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] completed = new boolean[1];
        new ConsentManager(activity).checkConsentEnv(() -> completed[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(completed[0]);
>>>>>>> main
    }
}
