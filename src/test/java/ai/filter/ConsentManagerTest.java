package ai.filter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @Test
    public void consentCheckCompletesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger completed = new AtomicInteger();
        new ConsentManager(activity).checkConsentEnv(completed::incrementAndGet);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, completed.get());
    }
}
