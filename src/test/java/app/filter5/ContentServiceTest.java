package app.filter5;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import loopback.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
    private ReplacementServer server;
    private String base;

    @Before
    public void start() throws Exception {
        File data = new File(app.getCacheDir(), "server");
        server = new ReplacementServer(new File("src/main/assets/filters"), data, AuthStorage.getKey(), "placeholder-net-key-000000000000");
        base = server.start(0);
        ServerUrls.setBaseUrl(app, base);
        AppSettings.getInstance().init(app);
        HttpUtil.initHttp(app);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void remoteCatalogueIsFetchedDecryptedAndUnpacked() throws Exception {
        HttpUtil.getSummary();
        File remote = ResManager.getInstance().getRemoteSummaryFile();
        AuthApiTest.until(remote::exists);

        String summary = new String(Files.readAllBytes(remote.toPath()), StandardCharsets.UTF_8);
        assertTrue(summary.contains(base + "files/"));
        assertTrue(ResManager.getInstance().getRemoteIndexFile().exists());
        String sent = server.bodies.get(server.requests.get(0).substring(5));
        assertTrue(sent, sent.contains("\"test\":false") && sent.contains("\"bundle_id\":\"" + app.getPackageName() + "\""));
    }

    @Test
    public void filterFileIsDownloadedFromTheRemoteCatalogueAndUnpacked() throws Exception {
        File files = new File(app.getCacheDir(), "server/files");
        files.mkdirs();
        Files.write(new File(files, "sky.png").toPath(), new byte[]{7, 7, 7});
        HttpUtil.getSummary();
        AuthApiTest.until(ResManager.getInstance().getRemoteSummaryFile()::exists);
        ResManager.getInstance().loadSummary(app.getAssets());

        AtomicReference<File> saved = new AtomicReference<>();
        HttpUtil.downloadAiModel("sky.png", new FileCallback() {
            @Override
            public void onSaved(File file) {
                saved.set(file);
            }

            @Override
            public void onError(Throwable throwable) {
                saved.set(new File("failed"));
            }
        });
        File unpacked = new File(ResManager.getInstance().getDownloadFolder(), "sky.png");
        AuthApiTest.until(() -> saved.get() != null && unpacked.exists());

        assertTrue(server.requests.contains("GET /files/sky.bin"));
        assertTrue(Arrays.equals(new byte[]{7, 7, 7}, Files.readAllBytes(unpacked.toPath())));
    }
}
