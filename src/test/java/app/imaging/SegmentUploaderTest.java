/*
 * Checks that the segment upload posts an image as a multipart form to the mask path, with key and
 * sign in the query. A JDK HttpServer on loopback records the request line and the raw body and
 * replies with a small JSON body. FaceDetector.baseUrl is pointed at it before the upload.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import api.FaceDetector;
import api.SegmentFormat;
import okhttp3.Response;

public class SegmentUploaderTest {
    /**
     * Kept as a field so the after-test hook can stop it even when the test fails.
     */
    private HttpServer server;

    @After
    public void stop() {
        // Stays null if the test failed before the server was created.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void imageIsPostedAsMultipartWithKeyAndSign() throws Exception {
        String[] seen = new String[2];
        // Binds to loopback on port 0, letting the system pick a free port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Records method and URI, reads the body to its end, then replies 200 with a fixed JSON
        // body.
        server.createContext("/", ex -> {
            seen[0] = ex.getRequestMethod() + " " + ex.getRequestURI();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
            }
            // ISO-8859-1 maps every byte to one char, so binary image bytes still give a string to
            // search.
            seen[1] = body.toString("ISO-8859-1");
            byte[] reply = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        FaceDetector.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();

        // try-with-resources closes the response and its body.
        try (Response response = SegmentUploader.uploadSegment(new byte[]{1, 2, 3}, SegmentFormat.MASK, "abc")) {
            assertEquals(200, response.code());
        }
        // The expected sign is the MD5 hex of the key, the field name file, the argument abc and
        // the secret, joined in that order.
        String sign = Md5Utils.md5HexOfString("YOUR_APP_KEYfileabcYOUR_APP_SECRET");
        assertEquals("POST /uniform/api/bodysegment/mask?key=YOUR_APP_KEY&sign=" + sign, seen[0]);
        assertTrue(seen[1].contains("name=\"file\"; filename=\"file\""));
        // The file part is sent with the filename file and the JPEG content type.
        assertTrue(seen[1].contains("Content-Type: image/jpeg"));
    }
}
