/*
 * Checks that the filter dialog reports the id of a tapped cell and does not come back after the
 * activity is recreated. The catalogue is loaded from assets, the dialog is shown with the visible
 * categories, and the test moves to the first category page. There it lays out that page's grid so
 * cells exist, and clicks one.
 */
package app.filter4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.filter5.AppSettings;
import app.filter5.ResManager;

@RunWith(RobolectricTestRunner.class)
public class FilterDialogFragmentTest {

    @Test
    public void tappingACellReportsItsFilterId() {
        Application app = RuntimeEnvironment.getApplication();
        // Settings and the shipped summary must be loaded before getVisibleCategories, which reads
        // the loaded catalogue.
        AppSettings.getInstance().init(app);
        ResManager.getInstance().loadSummary(app.getAssets());
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        final List<String> chosen = new ArrayList<>();

        FilterDialogFragment dialog = new FilterDialogFragment(activity, ResManager.getInstance().getVisibleCategories());
        dialog.setListener(new FilterSelectListener() {
            @Override
            public void onFilterSelected(String filterId) {
                chosen.add(filterId);
            }

            @Override
            public void dismiss() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "filters");
        // Runs the show transaction and its posted work so the pager and its fragments exist.
        ShadowLooper.idleMainLooper();

        // page 1 is the first category: its group title, set title, then L1C, L2C, L3C
        dialog.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Takes the grid of the fragment behind page 1, the page just selected.
        RecyclerView grid = ((FilterGroupFragment) dialog.fragments.get(1)).recyclerView;
        // Exact 1080 × 4000 specs give the grid a real size, so layout binds the first cells.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        // Position 3 counts group title 0, set title 1, L1C 2, then L2C 3.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals("L2C", chosen.get(0));

        screen.recreate(); // the screen turns while the dialog shows: the new activity comes up without it
        ShadowLooper.idleMainLooper();
        // The tag used by show is no longer found in the new activity's fragment manager.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("filters"));
    }
}
