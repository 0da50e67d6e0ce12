/*
 * Checks that restoring purchases with no owned subscription clears a VIP flag and tells the user
 * so in a toast. A billing helper is connected on a plain activity, and then the restore runs.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ai.filter.AppUtils;
import app.media2.VipPrefs;

@RunWith(RobolectricTestRunner.class)
public class RestorePurchasesTest {

    @Test
    public void restoreWithNoOwnedSubscriptionLeavesTheUserUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // VIP is set first, so the restore must be what clears it.
        VipPrefs.setVip(activity, true);
        BillingHelper billing = new BillingHelper(activity);
        billing.startConnection();
        // Runs the connection callbacks before the restore asks for purchases.
        ShadowLooper.idleMainLooper();

        AppUtils.restorePurchases(activity, billing);
        // Runs the restore's callbacks, which clear VIP and post the toast.
        ShadowLooper.idleMainLooper();
        assertFalse(VipPrefs.isVip(activity));
        assertEquals("No subscription found to restore", ShadowToast.getTextOfLatestToast());
    }
}
