/*
 * Checks that ads stay on for an unpaid user and turn off once VIP is set. AdManager and VipPrefs
 * both work on the app context after settings are set up.
 */
package app.media2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.filter5.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void adsStayOnForUnpaidUsersAndStopForVip() {
        // Settings are set up first so AdManager has its context.
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(AdManager.getInstance().isEnabled());
        // Turning VIP on makes the same AdManager instance report ads off.
        VipPrefs.setVip(RuntimeEnvironment.getApplication(), true);
        assertFalse(AdManager.getInstance().isEnabled());
    }
}
