/*
 * Opens the sticker picker and checks that six tabs are built and that the first page reads the
 * Stickers/All asset folder and lists two stickers. Selecting the fourth tab must move the pager
 * and turn its custom title, Bubble, white.
 */
package com.github.dorvazo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import textcolor.StickerPageFragment;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    @Test
    public void pagesListTheStickerFoldersAndTabsFollowSelection() {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        // Idle runs the fragment work posted during creation, so the first page's view and adapter
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_stickers);
        assertEquals(6, tabs.getTabCount());
        ViewPager pager = activity.findViewById(R.id.viewpager_stickers);
        StickerPageFragment first = (StickerPageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Stickers/All", first.getAssetDir());
        RecyclerView grid = first.getView().findViewById(R.id.recycler_stickers);
        assertEquals(2, grid.getAdapter().getItemCount());

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        // The title is read from the tab's custom view, not the tab's own text, since that view is
        // what gets recoloured.
        TextView selected = tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_tab_title);
        assertEquals("Bubble", selected.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.colorWhite), selected.getCurrentTextColor());
    }
}
