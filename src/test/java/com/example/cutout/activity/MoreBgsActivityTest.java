/*
 * Checks the background picker. Tapping the first colour row returns type 2 with that colour, and
 * tapping the first asset row returns type 0 with its asset path. Tapping the first suggestion
 * starts the search screen for a result with that word. clickRow lays a list out by hand so its
 * rows exist before one is clicked.
 */
package com.example.cutout.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreBgsActivityTest {

    static void clickRow(RecyclerView list, int position) {
        // Measuring with 0 (an unspecified spec) and laying out at 1000x200 gives the list a size
        // so it binds view holders; without this findViewHolderForAdapterPosition can return null
        // and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void colourAndAssetPicksAreReturned() {
        MoreBgsActivity activity = Robolectric.buildActivity(MoreBgsActivity.class).setup().visible().get();
        clickRow(activity.findViewById(R.id.recyclerColor), 0);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, result.getIntExtra("IMAGE_TYPE", -1));
        assertEquals(Color.parseColor("#EF7A57"), result.getIntExtra("COLOR_INT", 0));

        // A second activity is built so the asset pick's result is read apart from the colour
        // pick's.
        MoreBgsActivity again = Robolectric.buildActivity(MoreBgsActivity.class).setup().visible().get();
        clickRow(again.findViewById(R.id.recyclerView1), 0);
        assertEquals(0, shadowOf(again).getResultIntent().getIntExtra("IMAGE_TYPE", -1));
        assertEquals("nature/nature_1.png", shadowOf(again).getResultIntent().getStringExtra("IMAGE_PATH"));
    }

    @Test
    public void suggestionStartsTheSearch() {
        MoreBgsActivity activity = Robolectric.buildActivity(MoreBgsActivity.class).setup().visible().get();
        clickRow(activity.findViewById(R.id.recyclerSuggest), 0);
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchingActivity.class.getName(), search.getComponent().getClassName());
        // The suggestion word is passed through unchanged as SUGGEST.
        assertEquals("Love", search.getStringExtra("SUGGEST"));
    }
}
