/*
 * Static helpers that compose, scale and store Android bitmaps. addVignette paints a radial color
 * fade over a copy of its input. scaleKeepAspect and loadScaled fit the longer side to a target
 * size; scaleKeepAspect does this through resizeBitmap's matrix scaling. saveAsPng and saveResized
 * write PNG files after creating the folder and deleting any old file of that name. The rePut flag
 * of resizeBitmap and saveResized decides whether inputs are recycled, so callers must not touch a
 * bitmap after passing it with rePut false.
 */
package app.assets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {

    public static Bitmap addVignette(Bitmap oldBm, int maxValue, String color, int transparent) {

        // Zero strength returns the very same input object, not a copy, so callers cannot assume
        // they received a new bitmap.
        if (maxValue == 0) {
            return oldBm;
        }

        // The vignette is drawn into a fresh ARGB_8888 bitmap of the same size, so oldBm itself is
        // never painted on.
        Bitmap bmOverlay = Bitmap.createBitmap(oldBm.getWidth(), oldBm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        //draw the old bitmap
        canvas.drawBitmap(oldBm, 0, 0, new Paint());
        int width = 0;

        // gradient radius: twice the shorter side, reduced by maxValue percent of its half
        if (oldBm.getHeight() < oldBm.getWidth()) {
            // Example: 1000x800 with maxValue 50 gives 1600/100 = 16, 16*50 = 800, 800/2 = 400, so
            // the radius is 1600-400 = 1200. The /100 is integer division done first, so small
            // sides lose precision.
            width = (oldBm.getHeight() * 2) - ((((oldBm.getHeight() * 2) / 100) * maxValue) / 2);
        } else {
            width = (oldBm.getWidth() * 2) - ((((oldBm.getWidth() * 2) / 100) * maxValue) / 2);
        }

        Rect rect = new Rect(0, 0, oldBm.getWidth(), oldBm.getHeight());
        RectF rectF = new RectF(rect);

        // The stops keep the area from the center out to 10% of the radius fully clear, then fade
        // to the color at the radius. CLAMP keeps the full color beyond the radius, which covers
        // the corners. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        RadialGradient radialGradient =
                new RadialGradient(rect.centerX(), rect.centerY(),
                        width,
                        new int[]{Color.TRANSPARENT, Color.TRANSPARENT,
                                Color.parseColor(color)},
                        new float[]{0, 0.1f, 1.0f}, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(radialGradient);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // transparent is a percentage mapped to a 0-255 alpha, e.g. 50 gives 127 after integer
        // truncation. The paint alpha scales the whole gradient.
        int val = 255 * transparent / 100;
        paint.setAlpha(val);
        canvas.drawRect(rectF, paint);

        return bmOverlay;
    }

    /**
     * Fits the longer side to size and scales the other side with integer arithmetic, e.g. 400x300
     * with size 200 gives 200x150. The input stays usable because rePut is true.
     */
    public static Bitmap scaleKeepAspect(Bitmap bitmap, int size) {
        int scaleWidth = 0, scaleHeight = 0;

        if (bitmap.getWidth() > bitmap.getHeight()) {
            scaleWidth = size;
            scaleHeight = (bitmap.getHeight() * size) / bitmap.getWidth();
        } else if (bitmap.getWidth() < bitmap.getHeight()) {

            scaleWidth = (bitmap.getWidth() * size) / bitmap.getHeight();
            scaleHeight = size;
        } else if (bitmap.getWidth() == bitmap.getHeight()) {
            scaleWidth = size;
            scaleHeight = size;
        }
        return resizeBitmap(bitmap, scaleWidth, scaleHeight, true);
    }

    /**
     * A null or empty name and an undecodable file both give null. Uses the same fitting rule as
     * scaleKeepAspect, but through createScaledBitmap without filtering.
     */
    public static Bitmap loadScaled(String fileName, int size) {

        if (fileName != null && !fileName.isEmpty()) {
            File f = new File(fileName);
            String filePath = f.getAbsolutePath();
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                return null;
            }

            int scaleWidth = 0, scaleHeight = 0;

            if (bitmap.getWidth() > bitmap.getHeight()) {
                scaleWidth = size;
                scaleHeight = (bitmap.getHeight() * size) / bitmap.getWidth();
            } else if (bitmap.getWidth() < bitmap.getHeight()) {

                scaleWidth = (bitmap.getWidth() * size) / bitmap.getHeight();
                scaleHeight = size;
            } else if (bitmap.getWidth() == bitmap.getHeight()) {
                scaleWidth = size;
                scaleHeight = size;
            }


            return Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
        }

        return null;
    }

    /**
     * Giving a new width and height of output image
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight, boolean rePut) {

        Bitmap returnedBitmap = null;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // The float casts keep fractional ratios, e.g. 200/400 is 0.5 rather than 0. A zero width
        // here yields an infinite or NaN scale without throwing, and the check below returns null
        // before that scale is used.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);

        if (width == 0 || height == 0) {
            return null;
        } else {
            returnedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        }

        // With rePut false the input is recycled, unless it was returned as is, and must not be
        // used afterwards.
        if (!rePut && returnedBitmap != bitmap) {
            bitmap.recycle();
        }

        return returnedBitmap;
    }

    public static void saveAsPng(Bitmap bitmap, String path, String filename) {

        // Missing parent folders are created, and an existing file of the same name is removed so
        // the PNG replaces it.
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File file = new File(folder, filename);

        if (file.exists()) {
            file.delete();
        }

        // try-with-resources closes the stream, and any failure is only printed, so callers get no
        // signal that the file was not written. PNG is lossless, so the quality value 100 has no
        // effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveResized(Bitmap originalImage, String path, String filename, int newWidth, int newHeight, boolean rePut) {
        Bitmap background = originalImage;
        // rePut true keeps originalImage alive through the resize, so it is released only by the
        // rePut check at the end.
        background = resizeBitmap(background, newWidth, newHeight, true);
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File file = new File(folder, filename);

        if (file.exists()) {
            file.delete();
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            background.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // With rePut false both the source and the resized copy are released, and neither may be
        // used afterwards.
        if (!rePut) {
            originalImage.recycle();
            background.recycle();
            /**
             * remove all the bitmap from memory
             */
        }
    }
}
