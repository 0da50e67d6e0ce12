/*
 * Runs the photo search screen against a local server that serves the project's images, started
 * fresh before each test and stopped after it. The screen lists the latest photos and returns a
 * tapped photo's URL as IMAGE_URL. A suggestion extra opens a results fragment tagged "fragment"
 * that sends a search request, and typed queries go through the search bar's editor action.
 * waitFor polls because the lists fill from network calls off the main thread.
 */
package com.example.cutout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import fragment.SearchFragment;
import loopback.ReplacementServer;
import network.ServerUrls;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {
    Application app;
    ReplacementServer server;
    String base;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the images the project ships: love_1, love_2, nature_1, nature_2
        server = new ReplacementServer(new File("src/main/assets/filters"), ReplacementServer.DATA, "k", "placeholder-net-key-000000000000");
        base = server.start(0);
        ServerUrls.setBaseUrl(app, base);
    }

    @After
    public void tearDown() {
        // Stopping after every test frees the port the next setUp starts on.
        server.stop();
    }

    static void waitFor(RecyclerView list, int count) throws InterruptedException {
        // Polls up to 200 rounds of 25 ms, about 5 s, until the adapter holds count items; it does
        // not fail by itself, so callers assert the count afterwards.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void latestPhotosAreListedAndThePickedOneIsReturned() throws Exception {
        SearchingActivity activity = Robolectric.buildActivity(SearchingActivity.class,
                new Intent(app, SearchingActivity.class)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerUnsplash);
        waitFor(list, 4);
        assertEquals(4, list.getAdapter().getItemCount());
        // requests holds the method and path of what the server received, which shows the list
        // came from the latest-photos path.
        assertTrue(server.requests.contains("GET /photos"));

        // onPhotoClick is called directly, and the result must carry back exactly the URL passed
        // in.
        activity.onPhotoClick(base + "images/love_1.png", null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(base + "images/love_1.png", shadowOf(activity).getResultIntent().getStringExtra("IMAGE_URL"));
    }

    @Test
    public void photoTappedWhileTheListIsRefreshingIsIgnored() throws Exception {
        SearchingActivity activity = Robolectric.buildActivity(SearchingActivity.class,
                new Intent(app, SearchingActivity.class)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerUnsplash);
        waitFor(list, 4);

        // notifyDataSetChanged leaves every adapter position invalid until the next layout, so the
        // click lands on a row with no position and must not finish the screen.
        activity.photoAdapter.notifyDataSetChanged(); // not laid out again yet
        list.getChildAt(0).findViewById(R.id.imgViewUnsplash).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void suggestionOpensTheSearchResults() throws Exception {
        SearchingActivity activity = Robolectric.buildActivity(SearchingActivity.class,
                new Intent(app, SearchingActivity.class).putExtra("SUGGEST", "Love")).setup().visible().get();
        // Two results are expected for Love here, and two again for Nature below.
        assertEquals(2, results(activity));
        assertTrue(server.requests.contains("GET /search/photos"));

        activity.searchBar.searchEdit.setText("Nature"); // a second query, typed and sent
        // Calling onEditorAction with IME_ACTION_SEARCH sends the query as the keyboard's search
        // key would.
        activity.searchBar.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, results(activity));
    }

    private static int results(SearchingActivity activity) throws InterruptedException {
        // Idling first commits the fragment transaction so findFragmentByTag finds the results
        // fragment; the method then waits for at least two rows.
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment results = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        RecyclerView list = results.getView().findViewById(R.id.recyclerSearching);
        waitFor(list, 2);
        return list.getAdapter().getItemCount();
    }
}
