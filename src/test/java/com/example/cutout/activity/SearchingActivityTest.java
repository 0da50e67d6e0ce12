package com.example.cutout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import fragment.SearchFragment;
import loopback.ReplacementServer;
import network.ServerUrls;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Application app;
    ReplacementServer server;
    String base;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File data = folder.newFolder("data");
        File images = new File(data, "images");
        images.mkdirs();
        for (String name : new String[]{"beach.png", "dog_1.png", "dog_2.png"}) {
            Files.write(new File(images, name).toPath(), new byte[]{1});
        }
        server = new ReplacementServer(folder.newFolder("catalogue"), data, "k", "placeholder-net-key-000000000000");
        base = server.start(0);
        ServerUrls.setBaseUrl(app, base);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(RecyclerView list, int count) throws InterruptedException {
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
        waitFor(list, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(server.requests.contains("GET /photos"));

        activity.onPhotoClick(base + "images/beach.png", null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(base + "images/beach.png", shadowOf(activity).getResultIntent().getStringExtra("IMAGE_URL"));
    }

    @Test
    public void suggestionOpensTheSearchResults() throws Exception {
        SearchingActivity activity = Robolectric.buildActivity(SearchingActivity.class,
                new Intent(app, SearchingActivity.class).putExtra("SUGGEST", "dog")).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment results = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        RecyclerView list = results.getView().findViewById(R.id.recyclerSearching);
        waitFor(list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(server.requests.contains("GET /search/photos"));
    }
}
