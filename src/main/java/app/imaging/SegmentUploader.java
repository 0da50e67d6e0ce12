/*
 * Sends image bytes as a multipart upload to a segmentation endpoint and returns the server's
 * response without reading it. The URL is built from FaceDetector's base URL and the format's path
 * part, and the request is signed with an MD5 of fixed strings around randomString. A new
 * OkHttpClient is built on every call.
 */
package app.imaging;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import api.FaceDetector;
import api.SegmentFormat;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SegmentUploader {
    // 获取抠像图层.
    // 返回上传服务器得到的响应.
    public static Response uploadSegment(byte[] bytes, SegmentFormat format, String randomString) throws IOException {
        String url = FaceDetector.getBaseUrl() + "/uniform/api/bodysegment/" + format.getFormat();

        // The sign is the MD5 hex of the fixed key text, then "file", then randomString, then the
        // fixed closing text, joined in that order.
        String sign = Md5Utils.md5HexOfString("YOUR_APP_KEYfile" + randomString + "YOUR_APP_SECRET");

        OkHttpClient.Builder b = new OkHttpClient.Builder();
        b.connectTimeout(30, TimeUnit.SECONDS);
        b.writeTimeout(60, TimeUnit.SECONDS);
        b.readTimeout(120, TimeUnit.SECONDS);
        OkHttpClient client = b.build();

        MediaType mediaType = MediaType.get("image/jpeg");
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "file", RequestBody.create(mediaType, bytes))
                .build();

        // The key and sign are appended as query parameters; the body does not carry them.
        url += "?key=YOUR_APP_KEY&sign=" + sign;
        Request.Builder c = new Request.Builder();
        Request request = c.url(url).post(body).build();
        // An IOException is logged and rethrown, so callers still see it. The returned Response is
        // theirs to close.
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
