package app.assets;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * A single static listener is shared by all unzip calls.
     */
    public static UnzipListener listener;

    /**
     * Only the exact name "fonts.zip" is read from the APK assets; any other value is opened as a
     * filesystem path.
     */
    public static void unzip(Context context, String zipFile, String directory) throws Exception {
        InputStream inputStream = null;
        if (zipFile.equals("fonts.zip")) {
            inputStream = context.getAssets().open(zipFile);
        } else {
            inputStream = new FileInputStream(zipFile);
        }
        ZipInputStream zis = new ZipInputStream(inputStream);
        ZipEntry zipEntry;
        while ((zipEntry = zis.getNextEntry()) != null) {
            Log.d("判断文件是否存在", zipEntry.isDirectory() + "");
            String unzipFilePath = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // Directory entry names end with "/", which is dropped here before resolving.
                unzipFilePath = unzipFilePath.substring(0, unzipFilePath.length() - 1);
                File unzipDirFile = resolveEntry(directory, unzipFilePath);
                if (!unzipDirFile.exists()) {
                    unzipDirFile.mkdirs();
                } else {
                    unzipDirFile.delete();
                }
            } else {
                Log.e("ZIP", directory + File.separator + unzipFilePath);
                File unzipFile = resolveEntry(directory, unzipFilePath);
                if (!unzipFile.exists()) {
                    Log.e("ZIP", "Create the file:" + directory + File.separator + unzipFilePath);
                    unzipFile.getParentFile().mkdirs();
                    unzipFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(unzipFile);
                int len;
                byte[] buffer = new byte[1024];
                while ((len = zis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                fos.close();
            }
        }
        // Reached only after every entry is written. Failures propagate as exceptions with no
        // callback.
        if (listener != null) {
            listener.onUnzipped(true);
        }
        zis.close();
    }

    /**
     * The canonical path must equal the target directory or lie beneath it. With base /a/b, "../c"
     * resolves to /a/c and throws, which aborts the whole unzip. Comparing against base plus a
     * separator keeps /a/bc from counting as inside /a/b.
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
     * Returns null when path is not a readable directory. Entries containing "DS_Store" are
     * skipped, and the order follows listFiles, which is unspecified.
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
     * Same rules as listNames, but returns full paths.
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

    public static void setOnCloudGetDataListener(UnzipListener dataRequestListener) {
        FileUtils.listener = dataRequestListener;
    }

    public interface UnzipListener {
        void onUnzipped(boolean b);
    }
}
