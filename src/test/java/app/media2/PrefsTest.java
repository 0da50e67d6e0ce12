/*
 * Checks the VIP flag with its expiry, and where unlock ids are stored, using the Robolectric app
 * context.
 */
package app.media2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.core.UnlockStore;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void vipStaysUnpaidUntilSetAndEndsAtItsExpiry() {
        assertFalse(VipPrefs.isVip(context));
        // An expiry one second in the past means the user is still not VIP, even with the flag set
        // to true.
        VipPrefs.setVip(context, true, System.currentTimeMillis() - 1000);
        assertFalse(VipPrefs.isVip(context));
        // The two-argument form is expected to make the user VIP.
        VipPrefs.setVip(context, true);
        assertTrue(VipPrefs.isVip(context));
    }

    @Test
    public void unlockIdsLiveInTheAppPreferences() {
        UnlockStore.saveUnlockIds(context, Collections.singleton("f1"));
        // UnlockStore writes the ids under sp_unlock_ids in the same preferences that Prefs
        // returns.
        assertTrue(Prefs.getPreferences(context).getStringSet("sp_unlock_ids", null).contains("f1"));
    }
}
