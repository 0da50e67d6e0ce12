package segmentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import api.SegmentFormat;
import app.imaging.BitmapMasker;
import app.imaging.BitmapUtils;
import app.imaging.SegmentUploader;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The AI cutout: on a worker thread, sends the photo (JPEG) to the body-segmentation service,
 * reads the mask it answers with, and cuts the subject out of the photo with it. The callback
 * gets the cutout, or the failure (no photo, no answer, an error status, no mask).
 */
public final class FaceDetector {

    public static void detect(final Context context, final Uri uri, final AiCutoutCallback callback) {
        api.FaceDetector.init(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onSuccess(cutout(context, uri));
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }
        }, "ai-cutout").start();
    }

    public static Bitmap cutout(Context context, Uri uri) throws IOException {
        Bitmap source = BitmapUtils.decodeUri(context.getContentResolver(), uri);
        if (source == null) {
            throw new IOException("Cannot read the photo " + uri);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (Response response = SegmentUploader.uploadSegment(jpeg.toByteArray(), SegmentFormat.MASK,
                UUID.randomUUID().toString())) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Segmentation failed: HTTP " + response.code());
            }
            Bitmap mask = BitmapFactory.decodeStream(body.byteStream());
            if (mask == null) {
                throw new IOException("Segmentation answered without a mask");
            }
            return BitmapMasker.applyMask(source, mask);
        }
    }
}
