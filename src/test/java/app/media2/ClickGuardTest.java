/*
 * Checks that ClickGuard reports a second tap made right after an accepted one as fast, and
 * accepts a tap again after a pause.
 */
package app.media2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickGuardTest {

    @Test
    public void aSecondTapRightAfterTheFirstIsDropped() throws Exception {
        // The 600 ms sleep puts time between this tap and any earlier one, so the first check is
        // not treated as fast.
        Thread.sleep(600);
        assertFalse(ClickGuard.isFastClick());
        assertTrue(ClickGuard.isFastClick());
        Thread.sleep(600);
        // After another 600 ms a tap is accepted again.
        assertFalse(ClickGuard.isFastClick());
    }
}
