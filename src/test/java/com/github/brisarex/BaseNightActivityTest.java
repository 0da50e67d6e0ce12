/*
 * Checks that BaseNightActivity sets its AppCompat local night mode from the stored night-mode
 * setting: MODE_NIGHT_YES when the setting is on, MODE_NIGHT_NO when it is off.
 */
package com.github.brisarex;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media2.NetworkUtil;

@RunWith(RobolectricTestRunner.class)
public class BaseNightActivityTest {

    @Test
    public void nightModeSettingPicksTheScreensNightMode() {
        NetworkUtil.setNightModeEnabled(RuntimeEnvironment.getApplication(), true);
        BaseNightActivity night = Robolectric.buildActivity(BaseNightActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night.getDelegate().getLocalNightMode());

        // The setting is read when an activity is created, so a second activity is built after the
        // setting changes; the first is not checked again.
        NetworkUtil.setNightModeEnabled(RuntimeEnvironment.getApplication(), false);
        BaseNightActivity day = Robolectric.buildActivity(BaseNightActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, day.getDelegate().getLocalNightMode());
    }
}
