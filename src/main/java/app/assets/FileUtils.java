/*
 * Extracts zip archives into directories, lists folder contents, and writes images and videos into
 * the shared MediaStore collections. Both extraction methods pass every entry name through
 * resolveEntry, which rejects any path resolving outside the target directory. unzip reports
 * completion through one static UnzipListener that CloudAssets sets, while unzipFile returns the
 * written files instead. The MediaStore helpers insert a row first, stream bytes into its Uri, and
 * delete the row again when writing fails, returning null.
 */
package app.assets;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.media.StorageDirectory;

public class FileUtils {

    /**
     * One listener for all unzip calls; it only ever receives true, since failures leave unzip as
     * exceptions.
     */
    public static UnzipListener listener;

    public static void unzip(Context context, String zipFile, String directory) throws Exception {
        InputStream inputStream = null;
        // Exactly "fonts.zip" is read from the app's bundled assets; any other value, even a path
        // ending in fonts.zip, is opened from the filesystem.
        if (zipFile.equals("fonts.zip")) {
            inputStream = context.getAssets().open(zipFile);
        } else {
            inputStream = new FileInputStream(zipFile);
        }
        ZipInputStream zis = new ZipInputStream(inputStream);
        try {
        ZipEntry zipEntry;
        while ((zipEntry = zis.getNextEntry()) != null) {
            Log.d("判断文件是否存在", zipEntry.isDirectory() + "");
            String unzipFilePath = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // Directory entry names end in "/", e.g. "MyAssets/Filters/" becomes
                // "MyAssets/Filters" before resolving.
                unzipFilePath = unzipFilePath.substring(0, unzipFilePath.length() - 1);
                File unzipDirFile = resolveEntry(directory, unzipFilePath);
                if (!unzipDirFile.exists()) {
                    unzipDirFile.mkdirs();
                } else if (!unzipDirFile.isDirectory()) {
                    unzipDirFile.delete();
                }
            } else {
                Log.e("ZIP", directory + File.separator + unzipFilePath);
                File unzipFile = resolveEntry(directory, unzipFilePath);
                // Parents are created only for new files; an existing file is overwritten by the
                // stream below.
                if (!unzipFile.exists()) {
                    Log.e("ZIP", "Create the file:" + directory + File.separator + unzipFilePath);
                    unzipFile.getParentFile().mkdirs();
                    unzipFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(unzipFile);
                try {
                    int len;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not of the archive, so each
                    // file receives only its own bytes.
                    while ((len = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                } finally {
                    fos.close();
                }
            }
        }
        // Reached only after every entry is written, while the stream is still open; a failing
        // close afterwards still throws to the caller.
        if (listener != null) {
            listener.onUnzipped(true);
        }
        } finally {
            zis.close();
        }
    }

    /**
     * Canonical paths resolve "..", "." and symlinks. With directory "/data/out", entry "../x"
     * resolves to "/data/x" and is rejected; "/data/outside/x" also fails because the prefix must
     * be base plus separator. Resolving to the base itself passes.
     */
    private static File resolveEntry(String directory, String entryPath) throws IOException {
        File target = new File(directory + File.separator + entryPath);
        String base = new File(directory).getCanonicalPath();
        String resolved = target.getCanonicalPath();
        if (!resolved.equals(base) && !resolved.startsWith(base + File.separator)) {
            throw new IOException("Zip entry outside target directory: " + entryPath);
        }
        return target;
    }

    /**
     * Null when path is missing or not a directory; otherwise names in listFiles order, unsorted,
     * skipping any containing "DS_Store".
     */
    public static List<String> listNames(String path) {
        File f = new File(path);
        File[] files = f.listFiles();

        if (files == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < files.length; i++) {
            if (!files[i].getName().contains("DS_Store"))
                list.add(files[i].getName());
        }
        return list;
    }

    /**
     * Same rules as listNames, but returns paths built from the given path.
     */
    public static List<String> listPaths(String path) {
        File f = new File(path);
        File[] files = f.listFiles();

        if (files == null) {
            Log.e("error", "空目录");
            return null;
        }

        List<String> list = new ArrayList<String>();
        for (int i = 0; i < files.length; i++) {
            if (!files[i].getName().contains("DS_Store"))
                list.add(files[i].getPath());
        }
        return list;
    }

    /**
     * Replaces the shared listener for every later unzip call.
     */
    public static void setOnCloudGetDataListener(UnzipListener dataRequestListener) {
        FileUtils.listener = dataRequestListener;
    }

    public interface UnzipListener {
        void onUnzipped(boolean result);
    }

    /**
     * Extracts every entry of zipFile into directory and returns the files written.
     */
    public static List<File> unzipFile(File zipFile, File directory) throws IOException {
        List<File> files = new ArrayList<>();
        // The archive is closed on any exit; an IOException, including a rejected entry, stops
        // extraction there and leaves earlier files on disk.
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            byte[] buffer = new byte[8192];
            while ((zipEntry = zis.getNextEntry()) != null) {
                // Checked before anything is created, so a rejected entry writes nothing.
                File target = resolveEntry(directory.getPath(), zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Archives may list files without their directory entries, so parents are made
                // here.
                target.getParentFile().mkdirs();
                // Existing files are overwritten; the one buffer is reused across entries.
                try (FileOutputStream fos = new FileOutputStream(target)) {
                    int len;
                    while ((len = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                }
                // Only file entries are returned, in archive order.
                files.add(target);
            }
        }
        return files;
    }

    /**
     * The shared-storage path of a folder under a public directory, relative to the storage
     * root, e.g. "DCIM/AIFX", as MediaStore takes it.
     */
    public static String getPicturePath(StorageDirectory directory, String folder) {
        return directory.getDirectoryName() + File.separator + folder;
    }

    /**
     * Writes bitmap into the gallery as relativePath/displayName (PNG for a ".png" name, else
     * JPEG); null when the gallery refuses it.
     */
    public static Uri saveBitmap(ContentResolver resolver, Bitmap bitmap, String relativePath, String displayName) {
        // The check ignores case, so "Card.PNG" is stored as PNG; every other name, including
        // ".webp", is stored as JPEG.
        boolean png = displayName.toLowerCase().endsWith(".png");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
        values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
        // The row comes first to get a Uri to write into; each failure below deletes it so no
        // empty gallery entry remains.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100; PNG ignores the quality value. A null stream and a false return from
            // compress both count as failure.
            if (out == null || !bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return null;
        }
        return uri;
    }

    /**
     * Copies an encoded image into the gallery as relativePath/displayName; null on failure.
     */
    public static Uri insertImage(ContentResolver resolver, InputStream input, String relativePath, String displayName,
                                  int width, int height, int orientation) {
        // The bytes are copied as given, not re-encoded; the MIME type comes from the name alone,
        // and width, height and orientation are recorded as passed.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE,
                displayName.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        values.put(MediaStore.Images.Media.ORIENTATION, orientation);
        return insert(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, input);
    }

    /**
     * Copies an MP4 file into the gallery as relativePath/displayName; null on failure.
     */
    public static Uri insertVideo(ContentResolver resolver, File videoFile, String relativePath, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);
        try {
            // The FileInputStream opens before insert runs, so a missing file throws
            // FileNotFoundException, caught here, and returns null with no row created.
            return insert(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values, new FileInputStream(videoFile));
        } catch (IOException e) {
            return null;
        }
    }

    private static Uri insert(ContentResolver resolver, Uri collection, ContentValues values, InputStream input) {
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return null;
        }
        // The input is owned here: try-with-resources closes both streams after a copy or an
        // error.
        try (InputStream in = input; OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // The partly written row is removed on any read or write error.
            resolver.delete(uri, null, null);
            return null;
        }
        return uri;
    }

    public static void deleteUri(ContentResolver resolver, Uri uri) {
        resolver.delete(uri, null, null);
    }
}
