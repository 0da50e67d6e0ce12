/*
 * Checks that CustomScaledSaveView schedules its star wobble on the main looper exactly 1000 ms
 * after construction and that a message with what 1 is still pending after 2999 ms and again 1001
 * ms later, so the wobble keeps rescheduling itself.
 */
package com.github.brisarex.weiget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.github.brisarex.ads.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomScaledSaveViewTest {

    @Test
    public void starWobbleIsDueOneSecondAfterCreationAndKeepsRepeating() {
        long created = SystemClock.uptimeMillis();
        CustomScaledSaveView view = new CustomScaledSaveView(RuntimeEnvironment.getApplication());
        assertNotNull(view.findViewById(R.id.ivStar));
        // Robolectric's paused main looper does not move the clock on its own, so the first task
        // falls exactly 1000 ms after the uptime read before construction.
        assertEquals(Duration.ofMillis(created + 1000), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(view.handler.hasMessages(1));
        // 2999 plus 1001 makes 4000 ms in all, several wobble periods past the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.handler.hasMessages(1));
    }
}
