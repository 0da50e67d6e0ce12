/*
 * Checks the movie editor's option fragments, each hosted alone in a plain FragmentActivity, by
 * tapping a button or list row and reading what reached the fragment's listener. Every listener
 * appends to received, which JUnit creates anew for each test, so index 0 is always the first call
 * of that test.
 */
package movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.jalvomex.R;
import com.github.jalvomex.model.FilterItem;
import com.github.jalvomex.model.FilterType;
import com.github.jalvomex.model.TransferItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import filter.GrayFilter;
import transition.TransitionConstants.TransitionType;

/**
 * The movie editor's option tabs: what each tap hands to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieOptionTabsTest {
    private final List<Object> received = new ArrayList<>();

    @After
    public void stopImageLoading() {
        // Thumbnails load on Glide's threads; stop them so none reaches the next test's looper.
        Glide.tearDown();
    }

    private FragmentActivity host(Fragment fragment) {
        // visible() attaches the window so the fragment's views can be laid out and clicked.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // commitNow adds the fragment synchronously to the content view; idling afterwards runs
        // work the fragment posted, such as filling its lists.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void tapRow(RecyclerView list, int position) {
        // The RecyclerView binds rows only after measure and layout; the 2000×200 box must fit the
        // tapped position or no holder is found.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void durationButtonsSendPhotoMillis() {
        MovieDurationFragment fragment = new MovieDurationFragment();
        fragment.setListener(received::add);
        host(fragment).findViewById(R.id.rd25).performClick();
        // Button rd25 sends 5000, the per-photo duration in milliseconds.
        assertEquals(5000, received.get(0));
    }

    @Test
    public void ratioButtonSendsItsCodeAndMovesTheBorder() {
        MovieRatioFragment fragment = new MovieRatioFragment();
        fragment.setListener(received::add);
        FragmentActivity activity = host(fragment);
        activity.findViewById(R.id.btn169).performClick();
        // Button btn169 sends 169, and the border highlight moves to border_3 while border_1 loses
        // its background.
        assertEquals(169, received.get(0));
        assertNotNull(activity.findViewById(R.id.border_3).getBackground());
        assertNull(activity.findViewById(R.id.border_1).getBackground());
    }

    @Test
    public void transitionRowSendsItsType() {
        MovieTransferFragment fragment = new MovieTransferFragment();
        fragment.setListener(received::add);
        tapRow(host(fragment).findViewById(R.id.recyclerTransfer), 3);
        // Row 3 of the transition list carries SCALE_TRANS.
        assertEquals(TransitionType.SCALE_TRANS, ((TransferItem) received.get(0)).type);
    }

    @Test
    public void filterRowSendsAFilterThatBuildsItsEffect() {
        MovieFilterFragment fragment = new MovieFilterFragment();
        fragment.setListener(received::add);
        tapRow(host(fragment).findViewById(R.id.recyclerFilter), 1);
        FilterItem item = (FilterItem) received.get(0);
        assertEquals(FilterType.GRAY, item.type);
        // Row 1 of the filter list is GRAY, and the item can build its effect as a GrayFilter.
        assertTrue(item.initFilter() instanceof GrayFilter);
    }

    @Test
    public void myMusicClearsThePresetSelection() {
        MovieMusicFragment fragment = new MovieMusicFragment();
        fragment.setListener(new MovieMusicFragment.MusicListener() {
            @Override
            public void onMusicChanged(int position) {
                received.add(position);
            }

            @Override
            public void onMyMusicClicked() {
                received.add("mine");
            }
        });
        FragmentActivity activity = host(fragment);
        tapRow(activity.findViewById(R.id.recyclerMusic), 2);
        activity.findViewById(R.id.img_my_music).performClick();
        assertEquals(2, received.get(0));
        assertEquals("mine", received.get(1));
        // After the preset tap sends 2 and my-music sends "mine", the adapter's selection is -1,
        // so no preset row stays selected.
        assertEquals(-1, fragment.adapter.selectedPosition);
    }
}
