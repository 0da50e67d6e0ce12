/*
 * Checks that tapping an effect in the filter list reports that effect's level, not its list
 * position, to the hosting activity. Host builds the fragment for a file URI in onCreate and
 * records what it receives through SelectionListener. The test lays the list out by hand so that
 * view holders exist, then clicks one.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.filter2.SelectionListener;
import app.filter5.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class FilterFragmentTest {

    /**
     * The fragment reports selections to this activity through SelectionListener, so each call is
     * recorded in selected.
     */
    public static class Host extends FragmentActivity implements SelectionListener {
        final List<Integer> selected = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // Gives the container an id that differs from android.R.id.content, so the fragment is
            // placed inside this layout.
            container.setId(android.R.id.content + 1);
            setContentView(container);
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), FilterFragment.newInstance(Uri.parse("file:///photo.jpg"))).commitNow();
        }

        @Override
        public void onSelected(int position) {
            selected.add(position);
        }
    }

    @Test
    public void tappingAnEffectTellsTheHostItsLevel() {
        // Settings must be ready before the activity is built, because Host adds the fragment
        // during onCreate.
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(com.evvelix.android.ai.camera.R.id.filter_listView);
        // Measure and layout make the RecyclerView bind rows; the 2000-pixel width is there so
        // position 6 is bound as well.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);

        // list position 6 holds level 12 (after none, 2, 3, 4, 9, 10)
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Lets click work posted to the main looper run before the asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(1, host.selected.size());
        // Position 6 is the seventh row, and it carries level 12, so the value reported is the
        // level rather than 6.
        assertEquals(12, (int) host.selected.get(0));
    }
}
