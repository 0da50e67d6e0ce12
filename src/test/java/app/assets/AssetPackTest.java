package app.assets;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

    @Test
    public void missingAssetPackIsDownloadedAndUnpacked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File data = new File(app.getCacheDir(), "server");
        new File(data, "assets").mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(data, "assets/MyAssets.zip")))) {
            zip.putNextEntry(new ZipEntry("MyAssets/frame.png"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        ReplacementServer server = new ReplacementServer(data, data, AuthStorage.getKey(), "placeholder-net-key-000000000000");
        ServerUrls.setBaseUrl(app, server.start(0));
        try {
            CloudAssets.assetsUrl = ServerUrls.getAssetPackUrl(app);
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

            assertTrue(finished.get());
            assertTrue(server.requests.contains("GET /assets/MyAssets.zip"));
            assertTrue(new File(CloudAssets.getFilesRoot(app), "MyAssets/frame.png").exists());
        } finally {
            server.stop();
        }
    }
}
