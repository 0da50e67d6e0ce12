/*
 * Decodes images from content URIs and files into Bitmaps, optionally turning them upright by
 * their EXIF orientation. It also writes bitmaps to a timestamp-named file in the app's cache
 * directory. decodeUri and decodeUriSoftware use ImageDecoder on API 28 and above and fall back to
 * decodeUriLegacy below it; decodeUriSoftware also copies hardware bitmaps to ARGB_8888 so their
 * pixels can be read. Decoding failures are logged and give null instead of throwing.
 */
package app.imaging;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;


import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    /**
     * On API 28 and above the ImageDecoder result is returned as is, which may be a hardware
     * bitmap; an IOException gives null.
     */
    public static Bitmap decodeUri(ContentResolver resolver, Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9.0(API 28)及以上采用ImageDecoder.
                return ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri));
            } else {
                return decodeUriLegacy(resolver, uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The URI is opened twice: the first stream is used up by decoding, so a second stream is
     * needed to read the EXIF orientation. The method returns null when the stream cannot be
     * opened or the data does not decode.
     */
    public static Bitmap decodeUriLegacy(ContentResolver resolver, Uri uri) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = resolver.openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // EXIF is read only when decoding succeeded.
        if (bitmap == null) {
            return null;
        }

        // The default of 1 (normal) is kept whenever reading the orientation fails.
        int orientation = 1;
        inputStream = null;
        try {
            inputStream = resolver.openInputStream(uri);
            if (inputStream != null) {
                ExifInterface exifReader = new ExifInterface(inputStream);
                orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Log.d("EXIF", "Exif: " + orientation);
        if (orientation == 1) {
            return bitmap;
        }
        // Orientation 6 maps to 90, 3 to 180 and 8 to 270 degrees. Any other value leaves the
        // matrix as identity, so the result is not rotated.
        Matrix matrix = new Matrix();
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        // For 90 and 270 degrees the rotation swaps the output size; for example, 4000x3000
        // becomes 3000x4000. Passing true filters the pixels while transforming.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap decodeUriSoftware(ContentResolver resolver, Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.Source source = ImageDecoder.createSource(resolver, uri);
                Bitmap bmp = ImageDecoder.decodeBitmap(source);
                // 将硬件位图转换为软件位图.
                if (bmp.getConfig().name().equalsIgnoreCase(Bitmap.Config.HARDWARE.name())) {
                    Bitmap mp = bmp.copy(Bitmap.Config.ARGB_8888, true);
                    bmp.recycle();
                    return mp;
                } else {
                    return bmp;
                }
            } else {
                return decodeUriLegacy(resolver, uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or missing file gives null. With calcRotation false the decoded bitmap is returned
     * unrotated, and a rotation of 0 also returns it directly. An OutOfMemoryError while decoding
     * or rotating gives null.
     */
    public static Bitmap decodeFile(File imageFile, boolean calcRotation) {
        Bitmap bitmap = null;
        if (imageFile != null && imageFile.exists()) {
            try {
                bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                if (!calcRotation) {
                    return bitmap;
                }
                int degree = readExifRotation(imageFile.getPath());
                if (degree == 0) return bitmap;

                // 根据图片的旋转方向，旋转其到正确的摆放方向
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            }
        }
        return bitmap;
    }

    // 缓存目录 目录内文件可被删除
    public static File cacheDirectory(Context context) {
        File cacheDir;
        // The external cache is chosen when external storage is mounted or cannot be removed;
        // otherwise the internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            // 优先使用外部存储缓存目录.
            cacheDir = context.getExternalCacheDir();
        } else {
            // 无外部存储则使用内部存储缓存目录.
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    /**
     * The last four digits of the millisecond time make names within the same second differ; for
     * example, a time ending in 1234 gives "<date>_1234.jpg".
     */
    public static String generateFileName() {
        long time = System.currentTimeMillis();
        CharSequence date = DateFormat.format("yyyyMMdd_hhmmss", time);
        String tail = String.valueOf(time);
        String prefix = tail.substring(tail.length() - 4, tail.length());
        return date + "_" + prefix + ".jpg";
    }

    // 将图片保存为缓存文件, 返回该文件.
    public static File saveBitmapToCache(Bitmap bitmap, Context context) {
        // A null bitmap or context gives null before any file is created.
        if (bitmap == null || context == null) {
            return null;
        }

        File cacheDir = cacheDirectory(context);
        File file = new File(cacheDir, generateFileName());
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // Quality 100 keeps the most JPEG detail. An IOException gives null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Only the three rotation tags map to degrees. Every other orientation value, and any
     * exception while reading, gives 0, so callers skip rotating.
     */
    public static int readExifRotation(String filePath) {
        int degree = 0;
        try {
            File file = new File(filePath);
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }
}
