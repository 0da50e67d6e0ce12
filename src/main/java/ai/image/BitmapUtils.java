/*
 * Decodes, resizes, rotates, tints, watermarks, saves and shares bitmaps. The sampled path reads
 * image bounds first, decodes with a sample from calculateSampleSize, then scales and applies the
 * EXIF angle from readOrientation in one createBitmap. loadBitmap(Uri, Context) uses that path
 * with 800 and falls back to a full MediaStore decode. Working files live in the cache folder edit
 * and are emptied by cleanUp. shareBitmap writes its own file under cache/share.
 */
package ai.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.media.ExifInterface;
import app.media2.CryptoUtil;

public class BitmapUtils {

    /**
     * Uses the system display density, not the context's, and truncates: 10 dp at density 2.625
     * gives 26 px.
     */
    static public int dpToPx(Context context, int dpValue) {
        context.getResources();
        // px/dp = density
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * An unopenable uri, or a failure while reading, yields 0.
     */
    public static int readOrientation(ContentResolver resolver, Uri uri) {
        int orientation = 0;
        try (InputStream is = resolver.openInputStream(uri)) {
            orientation = readOrientationFromStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Only the three plain rotations are mapped. Mirrored values and a missing or non-numeric tag
     * all give 0.
     */
    public static int readOrientationFromStream(InputStream is) {
        try {
            ExifInterface exifReader = new ExifInterface(is);
            String orientation = exifReader.getAttribute("Orientation");
            if (TextUtils.isEmpty(orientation)) {
                return 0;
            }
            int orientationInt = Integer.parseInt(orientation);
            // EXIF orientation values: 6 = 90, 3 = 180, 8 = 270 degrees
            switch (orientationInt) {
                case 6:
                    return 90;
                case 3:
                    return 180;
                case 8:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // unreadable or malformed EXIF data: treat as not rotated
        }
        return 0;

    }

    /**
     * The stream is closed only when decoding returns. An IOException gives null, and undecodable
     * data also gives null from decodeStream.
     */
    public static Bitmap loadAssetBitmap(Context context, String path, boolean encrypt) {
        AssetManager am = context.getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = null;
            if (encrypt) {
                is = CryptoUtil.openDecryptedStream(am, path, context.getPackageName());
            } else {
                is = am.open(path);
            }
            Bitmap bm = BitmapFactory.decodeStream(is);
            bitmap = bm;
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns the largest whole i with i × maxLength not above the longer side, and at least 1.
     * For 4000 × 3000 and 800: 5 × 800 = 4000 is not above, 6 × 800 is, so the result is 5. A
     * longer side of 800 or less gives 1. BitmapFactory rounds the sample down to a power of two,
     * so 5 decodes as 4. maxLength must be positive.
     */
    public static int calculateSampleSize(int width, int height, int maxLength) {
        int largeSide = Math.max(width, height);
        int sampleSize = 1;
        int i;
        for (i = 1; i < Integer.MAX_VALUE; i++) {
            if (i * maxLength > largeSide) {
                i--;
                break;
            }
        }
        if (i > 0) {
            sampleSize = i;
        }
        return sampleSize;

    }

    /**
     * Any exception from the sampled decode falls back to a full-size decode, whose IOException
     * reaches the caller. A null from the sampled decode is returned without the fallback.
     */
    public static Bitmap loadBitmap(Uri uri, Context context) throws IOException {
        Bitmap bmp;
        try {
            bmp = decodeSampledBitmap(context.getContentResolver(), uri, 800);
        } catch (Exception e) {
            e.printStackTrace();
            bmp = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        }
        return bmp;
    }

    /**
     * Only shrinks. The scale is the larger of width/maxSide and height/maxSide, so 3000 × 2000
     * with maxSide 1000 gives scale 3 and 1000 × 666. An exception after decoding returns the
     * unscaled bitmap.
     */
    public static Bitmap loadScaledBitmap(final Uri uri, Context context, float maxSide) {
        Bitmap scaledBitmap = null;
        Bitmap bmp = null;
        try {
            bmp = app.imaging.BitmapUtils.decodeUriSoftware(context.getContentResolver(), uri);
            scaledBitmap = bmp;
            float scale;
            final float width = (float) bmp.getWidth();
            final float height = (float) bmp.getHeight();
            final float wScale = width / maxSide;
            final float hScale = height / maxSide;
            scale = Math.max(wScale, hScale);
            if (scale > 1) {
                scaledBitmap = Bitmap.createScaledBitmap(bmp, (int) (width / scale), (int) (height / scale), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scaledBitmap;
    }

    /**
     * Carries a target size in outWidth and outHeight, not decode settings. The longer side
     * becomes maxSide and the other side keeps the ratio, rounded: 1000 × 600 with 800 gives scale
     * 0.8 and 800 × 480. Smaller inputs are scaled up the same way.
     */
    public static BitmapFactory.Options computeScaledOptions(int width, int height, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        float scale;
        if (width >= height) {
            scale = (float) maxSide / width;
        } else {
            scale = (float) maxSide / height;
        }

        int targetWidth = (int) (width * scale + 0.5f);
        int targetHeight = (int) (height * scale + 0.5f);
        options.outWidth = targetWidth;
        options.outHeight = targetHeight;
        return options;
    }

    static public Bitmap createTiledBitmap(Context context, int resId, int w, int h) {
        Rect rect = new Rect(0, 0, w, h);

        Paint paint = new Paint();

        BitmapFactory.Options opts = new BitmapFactory.Options();

        Bitmap resourceBitmap = BitmapFactory.decodeResource(context.getResources(), resId, opts);
        // REPEAT on both axes tiles the resource across the whole w × h rectangle from the top
        // left.
        BitmapShader shader = new BitmapShader(resourceBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(rect, paint);

        return bitmap;
    }

    /**
     * Decodes uri so that neither side exceeds targetSize, turned by its EXIF angle, or returns
     * null when the data cannot be decoded. Tracing 4000 × 3000 with 800: sample 5 decodes at 4 as
     * 1000 × 750, then a matrix scale of 0.8 gives 800 × 600. Exceptions are printed and rethrown
     * so loadBitmap can fall back.
     */
    @SuppressLint("UseValueOf")
    static public Bitmap decodeSampledBitmap(ContentResolver cr, Uri uri, int targetSize)
            throws Exception {
        try {

            BitmapFactory.Options filterOptions = new BitmapFactory.Options();
            // This pass fills outWidth and outHeight without allocating pixels.
            filterOptions.inJustDecodeBounds = true;

            // Each pass opens its own stream, because the bounds pass consumes the first one.
            try (InputStream boundsIn = cr.openInputStream(uri)) {
                BitmapFactory.decodeStream(boundsIn, null, filterOptions);
            }

            BitmapFactory.Options newOpts = new BitmapFactory.Options();

            int size = calculateSampleSize(filterOptions.outWidth, filterOptions.outHeight, targetSize);
            newOpts.inSampleSize = size;

            Bitmap bitmap;
            try (InputStream in = cr.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, newOpts);
            }
            if (bitmap == null) {
                return null;
            }

            Matrix mat = new Matrix();
            // The power-of-two sample can leave the image above the target, so a matrix scale
            // finishes the job in the same copy as the rotation.
            if (bitmap.getWidth() > targetSize || bitmap.getHeight() > targetSize) {
                BitmapFactory.Options boundOptions = computeScaledOptions(bitmap.getWidth(),
                        bitmap.getHeight(), targetSize);
                float scaleX = (float) boundOptions.outWidth / (float) bitmap.getWidth();
                float scaleY = (float) boundOptions.outHeight / (float) bitmap.getHeight();
                mat.postScale(scaleX, scaleY);
            }

            // Build.VERSION.SDK is the API level as text. Above 4, the angle is read through a
            // third stream.
            Integer currentApiVersion = new Integer(Build.VERSION.SDK).intValue();
            if (currentApiVersion > 4) {
                int rotation = readOrientation(cr, uri);
                if (rotation != 0) {
                    mat.postRotate(rotation);
                }
            }
            // One copy applies both scale and rotation; filter true smooths the scaling.
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), mat, true);

            return newBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Resizes toward requiredWidth × requiredHeight while keeping the aspect ratio. A null bitmap
     * or an OutOfMemoryError gives null.
     */
    public static Bitmap fitBitmap(Bitmap bitmap, int requiredWidth, int requiredHeight) {
        if (bitmap == null) {
            return null;
        }
        float wr = requiredWidth;
        float hr = requiredHeight;
        float wd = bitmap.getWidth();
        float hd = bitmap.getHeight();
        Log.i("testings", wr + "  " + hr + "  " + "and" + "  " + wd + "  " + hd);
        float rat1 = wd / hd;
        float rat2 = hd / wd;

        // Wider than the box: the code tries the height at full width, and fits to the height
        // instead if that overflows. 2000 × 1000 into 1000 × 1000 gives 1000 × 500.
        if (wd > wr) {
            float he = wr * (rat2);
            Log.i("testings", "if (wd > wr) " + wr + "  " + he);
            if (he > hr)

            {
                wr = hr * (rat1);

                Log.i("testings", "  if (he > hr) " + wr + "  " + hr);

            } else {
                Log.i("testings", " in else " + wr + "  " + he);
                hr = he;
            }
        } else if (hd > hr) {
            // Taller than the box only: the code tries the width at full height, and fits to the
            // width if that overflows. 500 × 2000 into 1000 × 1000 gives 250 × 1000.
            float he = hr * rat1;
            Log.i("testings", "  if (he > hr) " + he + "  " + hr);
            if (he > wr) {


                hr = wr * (rat2);
            } else {
                Log.i("testings", " in else " + he + "  " + hr);
                wr = he;
            }
        } else {

            // An image already within the box is scaled up. Images taller than 2:3 (rat2 above
            // 1.5) fill the required height; all others fill the required width, so 400 × 300 into
            // 800 × 800 gives 800 × 600.
            if (rat1 > 0.75f) {
                hr = wr * (rat2);

                Log.i("testings", " if (rat1 > .75f) ");
            } else if (rat2 > 1.5f) {
                wr = hr * (rat1);
                Log.i("testings", " if (rat2 > 1.5f) ");
            } else {
                hr = wr * (rat2);

                Log.i("testings", " in else ");
            }

        }

        // Sizes are truncated to whole pixels.
        int x = (int) wr;
        int y = (int) hr;
        try {
            bitmap = Bitmap.createScaledBitmap(bitmap, x, y, false);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    public static Uri assetUri(String name) {
        return Uri.parse("file:///android_asset/" + name);
    }

    /**
     * Decodes the image at uri at full size, turned upright by its EXIF orientation when
     * adjustOrientation is set; null when it cannot be read.
     */
    public static Bitmap loadBitmap(Uri uri, Context context, boolean adjustOrientation) {
        // With adjustOrientation set, the uri is opened twice: once for the EXIF angle and once
        // for the pixels.
        return loadBitmap(context, uri, adjustOrientation ? readOrientation(context.getContentResolver(), uri) : 0);
    }

    /**
     * Decodes the image at uri at full size, turned by the given degrees; null when it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int degrees) {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        // A zero angle skips the extra rotated copy.
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A mutable ARGB_8888 copy, or null for a null bitmap.
     */
    public static Bitmap copyBitmap(Context context, Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * n times the size in each direction.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float factor) {
        // Sizes truncate, so 101 px at 0.5 gives 50. A factor that leaves a side at 0 px makes
        // createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * factor), (int) (bitmap.getHeight() * factor), true);
    }

    /**
     * A copy of bitmap with the watermark drawable drawn at the bottom right, 10 dp from the edges.
     */
    public static Bitmap addWatermark(Context context, Bitmap bitmap, int watermarkRes) {
        // Drawing goes onto a copy, so the caller's bitmap is left as it was. An undecodable
        // resource returns the plain copy, and a watermark larger than the image is clipped at the
        // top left.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), watermarkRes);
        if (watermark != null) {
            int margin = dpToPx(context, 10);
            new Canvas(result).drawBitmap(watermark, result.getWidth() - watermark.getWidth() - margin,
                    result.getHeight() - watermark.getHeight() - margin, null);
        }
        return result;
    }

    /**
     * Shows the picture's shape filled with color in imageView.
     */
    public static void applyColor(Bitmap bitmap, ImageView imageView, int color) {
        Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha from bitmap and takes the colour from color, so
        // transparent areas stay clear.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(tinted).drawBitmap(bitmap, 0, 0, paint);
        imageView.setImageBitmap(tinted);
    }

    /**
     * The folder of the editor's working files (HD copy, crop input), under the app cache.
     */
    public static File getEditCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "edit");
        // mkdirs returns false when the folder already exists; the result is ignored.
        dir.mkdirs();
        return dir;
    }

    /**
     * Names carry the current millisecond, so two calls in the same millisecond return the same
     * file.
     */
    public static File createCacheFile(Context context) {
        return new File(getEditCacheDir(context), "cache_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createCropFile(Context context) {
        return new File(getEditCacheDir(context), "crop_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes bitmap to file as JPEG; false when it cannot be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality is 100. compress reports false when encoding fails.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes bitmap to uri in format at quality; false when it cannot be written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, Uri uri) {
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes the editor's working files.
     */
    public static void cleanUp(Context context) {
        File[] files = getEditCacheDir(context).listFiles();
        // listFiles returns null when the folder cannot be listed. The share folder is not cleared
        // here.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Offers bitmap to the apps that take an image, through the app's file provider.
     */
    public static void shareBitmap(Bitmap bitmap, Activity activity) {
        File dir = new File(activity.getCacheDir(), "share");
        dir.mkdirs();
        // The name is fixed, so each share overwrites the previous file.
        File file = new File(dir, "share.jpg");
        // Nothing is offered when the JPEG cannot be written.
        if (!saveBitmap(bitmap, file)) {
            return;
        }
        // The authority must match a FileProvider declared with a path covering cache/share, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the chosen app read access to the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
