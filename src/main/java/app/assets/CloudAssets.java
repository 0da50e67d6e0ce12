/*
 * Gets a bundle of asset folders onto app-specific external storage and lists what it holds.
 * ensureAssets checks whether the unpacked "MyAssets" folder exists and how large it is, then
 * either downloads the zip again or extracts the zip already on disk. downloadZip streams the
 * response into that zip on an OkHttp worker thread, then extracts it through FileUtils.unzip into
 * the files root. Progress and outcome go to one static DownloadListener, which must be set
 * beforehand for events to be seen. The list methods read subfolders of "MyAssets" and return
 * sorted paths or names.
 */
package app.assets;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CloudAssets {

    /**
     * Download source that ensureAssets passes to downloadZip; downloadZip itself accepts any URL.
     */
    public static String assetsUrl = "https://drive.google.com/u/0/uc?id=1l7xf_8wtn5iYzAXi1A0tn5ChkYWk9xV2";

    /**
     * Archive name under the files root; each download overwrites it, and a failed download
     * deletes it.
     */
    public static String assetsZipName = "MyAssets.zip";
    /**
     * One receiver shared by every download and extraction; setting another replaces it, and null
     * silences all events.
     */
    public static DownloadListener listener;


    /**
     * Success travels FileUtils listener → DownloadListener.onFinished(true); any exception,
     * including a missing zip, reports false instead. The FileUtils listener is replaced on every
     * call.
     */
    public static void unzipAssets(Context context) {
        try {
            FileUtils.setOnCloudGetDataListener(new FileUtils.UnzipListener() {
                @Override
                public void onUnzipped(boolean result) {
                    if (result && getListener() != null) {
                        getListener().onFinished(true);
                    }
                }
            });
            // Entries are written relative to the files root, so the archive's own folder layout
            // decides where files land; the list methods expect a "MyAssets" folder there.
            FileUtils.unzip(context, getAssetFile(context, getAssetsZipName()).getPath(), getFilesRoot(context).toString());
        } catch (Exception e) {
            if (listener != null) {
                listener.onFinished(false);
            }
            e.printStackTrace();
        }
    }

    public static void extractAssets(Context context) {
        unzipAssets(context);
    }

    /**
     * Android Q and later use the Downloads subfolder of the app's external files, older versions
     * use a folder named "StoryMaker"; both come from getExternalFilesDir.
     */
    public static File getDownloadDir(Context context) {
        File cacheDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            cacheDir = context.getExternalFilesDir("StoryMaker");
        }
        return cacheDir;
    }

    public static File getFilesRoot(Context context) {
        // java.io.File drops the trailing separator, so this names the same path as
        // getDownloadDir.
        return new File(getDownloadDir(context).getAbsolutePath() + File.separator);
    }


    /**
     * Creates the files root if it is missing; the returned file is not created. The trailing
     * separator is dropped, so "MyAssets.zip" gives root/MyAssets.zip.
     */
    public static File getAssetFile(Context context, String fileName) {
        File file = getFilesRoot(context);
        if (!file.exists()) file.mkdirs();
        return new File(getDownloadDir(context).getAbsolutePath() + File.separator + fileName + File.separator);
    }


    /**
     * Folder missing → download; total size below 13635006 + 354894 = 13989900 bytes → download;
     * otherwise the zip already on disk is extracted again.
     */
    public static void ensureAssets(Context context) {
        if (!getAssetFile(context, "MyAssets").exists()) {
            downloadZip(context, assetsUrl, 13643225);
        } else {
            try {
                // If the size walk throws, this falls back to extracting whatever zip is on disk,
                // which reports false when there is none.
                if (getFolderSize(getAssetFile(context, "MyAssets")) < 13635006 + 354894) {
                    downloadZip(context, assetsUrl, 13643225);
                } else {
                    unzipAssets(context);
                }
            } catch (Exception e) {
                unzipAssets(context);
                e.printStackTrace();
            }
        }
    }

    /**
     * available() on a freshly opened local file gives its byte count; a missing file is created
     * empty and 0 is returned. Throws when the file can't be opened or created.
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * The sizes of all the files under folder, added up.
     */
    public static long getFolderSize(File folder) {
        long size = 0;
        // listFiles returns null for a non-directory, so the loop then throws
        // NullPointerException; subfolders are summed recursively and add nothing themselves.
        for (File child : folder.listFiles()) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * length only scales the progress value. Callbacks run on an OkHttp worker thread, so the
     * listener has to move any UI work to the main thread itself.
     */
    public static void downloadZip(Context context, String url, long length) {
        // The read timeout limits each wait for data, not the whole download.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(5, TimeUnit.SECONDS)//设置读取超时时间
                .retryOnConnectionFailure(true)//是否重连
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts end here; nothing is written.
                if (getListener() != null) {
                    getListener().onFinished(false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[4096];
                int len;
                FileOutputStream fos = null;
                try {
                    // A non-2xx status writes nothing and leaves any earlier zip on disk
                    // untouched.
                    if (!response.isSuccessful()) {
                        response.close();
                        if (getListener() != null) {
                            getListener().onFinished(false);
                        }
                        return;
                    }
                    is = response.body().byteStream();
                    File file = getAssetFile(context, getAssetsZipName());
                    // Opened without append, so an earlier zip is truncated before the new bytes
                    // go in.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of the expected length: with 13643225 and 6821613 bytes read,
                        // 6821613 / 13643225 × 100 gives 50. It is not capped, so a longer body
                        // reports over 100; the listener hears every 4096-byte chunk.
                        int progress = (int) (sum * 1.0f / length * 100);
                        Log.d("下载进度", "-----------》" + progress + "%");
                        Log.d("文件大小", "-----------》" + sum);
                        if (getListener() != null) {
                            getListener().onProgress(progress);
                        }
                    }
                    fos.flush();
                    // Extraction runs before fos is closed in finally; unzipAssets catches its own
                    // errors and reports them, so the catch below never sees them.
                    extractAssets(context);
                } catch (Exception e) {
                    // The partial zip is removed so a later extraction won't read a truncated
                    // archive.
                    getAssetFile(context, getAssetsZipName()).delete();
                    if (getListener() != null) {
                        getListener().onFinished(false);
                    }
                    e.printStackTrace();
                } finally {
                    // Close errors are ignored; the outcome has already been reported.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets only this class's listener; FileUtils keeps its own.
     */
    public static void setOnCloudGetDataListener(DownloadListener dataRequestListener) {
        CloudAssets.listener = dataRequestListener;
    }

    /**
     * Both methods may be called off the main thread.
     */
    public interface DownloadListener {
        void onProgress(int progress);

        void onFinished(boolean success);
    }

    /**
     * Full paths, sorted as strings; when the folder is missing listPaths returns null and the
     * sort throws NullPointerException, as in each list method here.
     */
    public static List<String> listFilters(Context context) {
        List<String> list = FileUtils.listPaths(getFilesRoot(context) + File.separator + "MyAssets" + File.separator + "Filters");
        Collections.sort(list);
        return list;
    }

    public static List<String> listCartoonFilters(Context context) {
        List<String> list = FileUtils.listPaths(getFilesRoot(context) + File.separator + "MyAssets" + File.separator + "CartoonFilters");
        Collections.sort(list);
        return list;
    }

    /**
     * Bare file names rather than paths, so entries can't be opened without rebuilding the folder
     * path.
     */
    public static List<String> listCartoonFilterNames(Context context) {
        List<String> list = FileUtils.listNames(getFilesRoot(context) + File.separator + "MyAssets" + File.separator + "CartoonFilters");
        Collections.sort(list);
        return list;
    }

    public static List<String> listThumbnails(Context context) {
        List<String> list = FileUtils.listPaths(getFilesRoot(context) + File.separator + "MyAssets" + File.separator + "Thumbnails");
        Collections.sort(list);
        return list;
    }

    public static List<String> listStickers(Context context) {
        List<String> list = FileUtils.listPaths(getFilesRoot(context) + File.separator + "MyAssets" + File.separator + "Stickers");
        Collections.sort(list);
        return list;
    }

    public static List<String> listTemplates(Context context) {
        List<String> list = FileUtils.listPaths(getFilesRoot(context) + File.separator + "MyAssets" + File.separator + "Templates");
        Collections.sort(list);
        return list;
    }

    public static DownloadListener getListener() {
        return listener;
    }

    public static String getAssetsZipName() {
        return assetsZipName;
    }
}
