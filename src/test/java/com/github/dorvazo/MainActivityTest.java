/*
 * Opens the main screen and checks that it shows nine theme tabs, with the fifth titled Simple,
 * and that selecting that tab moves the pager to page 4, whose template list holds five entries.
 */
package com.github.dorvazo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import textcolor.FragmentProvider;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void oneTabPerThemeEachListingItsTemplates() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.tab_home);
        assertEquals(9, tabs.getTabCount());
        assertEquals("Simple", activity.titles.get(4));

        tabs.getTabAt(4).select();
        // Idle runs the work posted by the tab selection before the pager position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewpager_homes)).getCurrentItem());
        FragmentProvider.TemplatePageFragment page = (FragmentProvider.TemplatePageFragment) activity.fragments.get(4);
        // This lookup relies on page 4 being current, which brings its fragment view into
        // existence.
        RecyclerView grid = page.getView().findViewById(R.id.recycler_templates);
        assertEquals(5, grid.getAdapter().getItemCount());
    }
}
