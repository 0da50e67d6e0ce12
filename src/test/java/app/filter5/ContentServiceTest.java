/*
 * Runs the content client against a local replacement server and follows the whole download path.
 * Before each test the server is started on a free port and the app's base URL and HTTP client are
 * pointed at it. The tests wait by polling for the results of asynchronous work. One checks the
 * fetched summary and the request body; the other taps a remote filter in the editor and waits for
 * its model to download and the image to change.
 */
package app.filter5;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.edit.filter.BeautyFilterFragment;
import app.filter3.FilterAdapter;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.EditSimplifyActivity;
import com.evvelix.camera.filter.model.BaseFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.stream.Collectors;

import loopback.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.AuthApiTest;
import network.ServerUrls;
import util.AuthStorage;

/**
 * The content service client (HttpUtil over OkGo, CipherUtil) against the replacement server,
 * which serves the app's own catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created and started anew before each test and stopped after it.
     */
    private ReplacementServer server;
    /**
     * The URL returned by start, which also appears inside the rewritten summary.
     */
    private String base;

    @Before
    public void start() throws Exception {
        server = new ReplacementServer(new File("src/main/assets/filters"), ReplacementServer.DATA, AuthStorage.getKey(),
                "placeholder-net-key-000000000000");
        // Port 0 lets the system pick a free port; start returns the matching base URL.
        base = server.start(0);
        ServerUrls.setBaseUrl(app, base);
        AppSettings.getInstance().init(app);
        // The HTTP client is set up after the base URL and settings are in place.
        HttpUtil.initHttp(app);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void remoteCatalogueIsFetchedDecryptedAndUnpacked() throws Exception {
        // The fetch runs asynchronously, so the test polls until the summary file appears.
        HttpUtil.getSummary();
        File remote = ResManager.getInstance().getRemoteSummaryFile();
        AuthApiTest.until(remote::exists);

        String summary = new String(Files.readAllBytes(remote.toPath()), StandardCharsets.UTF_8);
        // Entries in the summary point at this server's files path.
        assertTrue(summary.contains(base + "files/"));
        assertTrue(ResManager.getInstance().getRemoteIndexFile().exists());
        // Cutting the first five characters of the first request line leaves the path, which is
        // the key into bodies.
        String sent = server.bodies.get(server.requests.get(0).substring(5));
        // The request body is expected to carry test false and the app's package name as
        // bundle_id.
        assertTrue(sent, sent.contains("\"test\":false") && sent.contains("\"bundle_id\":\"" + app.getPackageName() + "\""));
    }

    /** The served catalogue's Ink (G9C: the model ai/s8.pb, which the app lacks), tapped on the editor's Art page. */
    @Test
    public void remoteFilterTappedInTheEditorIsDownloadedAndApplied() throws Exception {
        HttpUtil.getSummary();
        AuthApiTest.until(ResManager.getInstance().getRemoteSummaryFile()::exists);
        ResManager.getInstance().loadSummary(app.getAssets()); // as the next start does
        // Writes a blank 40 × 30 PNG into the cache to serve as the photo the editor opens.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The extras match an album launch, with the photo's file URI as data.
        EditSimplifyActivity editor = Robolectric.buildActivity(EditSimplifyActivity.class, new Intent(app, EditSimplifyActivity.class)
                .putExtra("from", "fromAlbum").putExtra("data", Uri.fromFile(photo))).setup().get();
        Fragment art = editor.fragments.stream().filter(f -> f instanceof BeautyFilterFragment).findFirst().get();
        RecyclerView list = art.getView().findViewById(R.id.recycler_Image_layout);
        // A 4000-pixel-wide layout binds many cells of the horizontal list.
        list.measure(0, 0);
        list.layout(0, 0, 4000, 300);
        // Finds where G9C sits among the adapter's filters; indexOf returns -1 if it is absent.
        int ink = ((FilterAdapter) list.getAdapter()).filters.stream().map(BaseFilter::getId).collect(Collectors.toList()).indexOf("G9C");
        list.scrollToPosition(ink);
        // Lays out again after scrolling so a view holder exists at that position.
        list.layout(0, 0, 4000, 300);
        // The current bitmap is kept to tell, by reference, when the filter result replaces it.
        Bitmap before = editor.editedBitmap;
        // The click goes to the thumbnail image inside the cell, not to the cell itself.
        list.findViewHolderForAdapterPosition(ink).itemView.findViewById(R.id.filter_thumb_image).performClick();

        File model = new File(ResManager.getInstance().getDownloadFolder(), "ai/s8.pb");
        // Polls until the editor holds a different bitmap object, meaning the download and apply
        // have finished.
        AuthApiTest.until(() -> editor.editedBitmap != before);
        assertNotSame(before, editor.editedBitmap);
        // The model is requested as s8.abin and is expected on disk as ai/s8.pb in the download
        // folder.
        assertTrue(server.requests.contains("GET /files/ai/s8.abin"));
        assertTrue(model.exists());
    }
}
