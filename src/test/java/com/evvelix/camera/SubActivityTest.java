/*
 * Opens the subscription screen with no billing product details available. It checks that both
 * plans show "--" as the price, that choosing the yearly plan selects it and clears the monthly
 * one, and that subscribing ends in a billing-unavailable toast with the user still not VIP.
 */
package com.evvelix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.filter5.AppSettings;
import app.media2.VipPrefs;

@RunWith(RobolectricTestRunner.class)
public class SubActivityTest {

    @Test
    public void withNoProductDetailsThePlansShowNoPriceAndNothingIsBought() {
        // The settings singleton is given the application before the activity is built, so it is
        // ready when the screen starts.
        AppSettings.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
        SubActivity activity = Robolectric.buildActivity(SubActivity.class).setup().get();
        // Runs posted main-thread work before the price texts are read.
        ShadowLooper.idleMainLooper();
        assertEquals("--", ((TextView) activity.findViewById(R.id.price_month)).getText().toString());
        assertEquals("Renews automatically at --", ((TextView) activity.findViewById(R.id.price_year)).getText().toString());

        activity.findViewById(R.id.year_layout).performClick();
        assertTrue(activity.findViewById(R.id.year_layout).isSelected());
        assertFalse(activity.findViewById(R.id.month_layout).isSelected());
        activity.findViewById(R.id.sub).performClick(); // an unpaid user goes to billing, which offers no plan
        assertEquals("Google Play services are unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(VipPrefs.isVip(activity));
    }
}
