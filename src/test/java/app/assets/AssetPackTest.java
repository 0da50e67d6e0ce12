package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import loopback.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.AuthApiTest;
import network.ServerUrls;
import util.AuthStorage;

/**
 * The asset pack, fetched from the replacement server that the app's start points CloudAssets at.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetPackTest {

    /** The replacement server on the shipped data, with the app pointed at it. */
    private static ReplacementServer serve(Application app) throws Exception {
        ReplacementServer server = new ReplacementServer(new File("src/main/assets/filters"), ReplacementServer.DATA,
                AuthStorage.getKey(), "placeholder-net-key-000000000000");
        ServerUrls.setBaseUrl(app, server.start(0));
        return server;
    }

    @Test
    public void missingAssetPackIsDownloadedAndUnpacked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReplacementServer server = serve(app);
        try {
            assertTrue(download(app, ServerUrls.getAssetPackUrl(app)));
            assertTrue(server.requests.contains("GET /assets/MyAssets.zip"));
            // the shipped folder, zipped on request: what the story maker lists from it
            assertTrue(CloudAssets.listCartoonFilters(app).stream().anyMatch(p -> p.endsWith("MyAssets/CartoonFilters/comic.png")));
            // the placeholder folder is short of the pack's size: the next start fetches it again
            assertTrue(download(app, ServerUrls.getAssetPackUrl(app)));
            assertEquals(2, server.requests.stream().filter("GET /assets/MyAssets.zip"::equals).count());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anErrorAnswerIsReportedAsAFailedDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReplacementServer server = serve(app);
        try {
            // no such pack on the server: it answers 404
            assertFalse(download(app, ServerUrls.getBaseUrl(app) + "assets/Missing.zip"));
        } finally {
            server.stop();
        }
    }

    /** The asset pack fetched from url as the app's start does: what the listener is told. */
    private static Boolean download(Application app, String url) throws Exception {
        CloudAssets.assetsUrl = url;
        AtomicReference<Boolean> finished = new AtomicReference<>();
        CloudAssets.listener = new CloudAssets.DownloadListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinished(boolean success) {
                finished.set(success);
            }
        };
        CloudAssets.ensureAssets(app);
        AuthApiTest.until(() -> finished.get() != null);
        return finished.get();
    }
}
