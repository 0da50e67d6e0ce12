/*
 * Drives the settings screen under Robolectric: it checks that each of nine controls is a TextView
 * with text and is at least 48 dp tall, then follows the favourites entry into the collection
 * screen and the upgrade entry to the subscription screen. The collection screen is built twice
 * from the same Intent, so the second build shows what the first one stored.
 */
package com.evvelix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter5.FavoriteUtil;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.collect.CollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    @Test
    public void settingsOpenFavouritesAndTheSubscription() {
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().visible().get();
        // 48 dp converted to pixels through the display density; at a density of 2.0 the floor is
        // 96 pixels.
        float finger = 48 * settings.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.back, R.id.go_pro, R.id.restore, R.id.manage_subscriptions, R.id.clear,
                R.id.contact_us, R.id.terms_of_use, R.id.privacy_policy, R.id.favorite}) {
            // Assigning to TextView means each of these ids must name a TextView or a subclass;
            // any other view type fails the test with a ClassCastException.
            TextView control = settings.findViewById(id); // shown with its word, at a finger's size
            assertTrue(control.getHeight() >= finger && control.getText().length() > 0);
        }
        // One favourite is stored first so the collection screen has a row to remove.
        FavoriteUtil.addFavorite(settings, "L2C");
        settings.findViewById(R.id.favorite).performClick();
        Intent favourites = shadowOf(settings).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), favourites.getComponent().getClassName());
        // un-hearting a favourite here is gone on the next visit
        Activity collect = Robolectric.buildActivity(CollectActivity.class, favourites).setup().get();
        // Running the main looper lets the list bind its rows; without it getChildAt(0) can be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) collect.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.favorites).performClick();
        // A fresh instance from the same Intent reads the stored favourites again, so the empty
        // layout shows only if the removal was kept.
        collect = Robolectric.buildActivity(CollectActivity.class, favourites).setup().get();
        assertEquals(View.VISIBLE, collect.findViewById(R.id.empty_layout).getVisibility());
        settings.findViewById(R.id.go_pro).performClick();
        assertEquals(SubActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
