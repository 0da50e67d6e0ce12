/*
 * Sets up the shared OkGo client and sends the app's requests: a user check, a fetch of the
 * encrypted config package, and downloads of encrypted model or filter packages. initHttp installs
 * the client, the read timeout, one retry and the common headers from getHeaders that the later
 * requests use. Request bodies are built by getParamsJson, serialised, and passed through
 * CipherUtil.encryptText before being posted to a URL from buildUrl. Downloaded packages are saved
 * as a .bin file, read back, passed through CipherUtil.decryptBytes, written as a zip and unzipped
 * into a local folder. checkUser, getSummary and downloadAiModel run asynchronously through
 * callbacks, while downloadFilter blocks the calling thread.
 */
package app.filter5;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;

import com.evvelix.camera.bean.config.Summary;

import ai.filter.Logger;
import app.assets.FileUtils;
import app.filter2.ShaderLoader;

import crypto.CipherUtil;
import crypto.FileIoUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import network.ServerUrls;

public class HttpUtil {
    public static void initHttp(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the read timeout is set here, so connect and write timeouts keep OkHttp's defaults
        // of ten seconds.
        builder.readTimeout(30L, TimeUnit.SECONDS);
        // NO_CACHE sends every request to the network, and setRetryCount(1) allows one more
        // attempt after a failure; the headers from getHeaders are attached to every request made
        // through OkGo.
        com.lzy.okgo.OkGo.getInstance().init(application).setOkHttpClient(builder.build()).setCacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE).setRetryCount(1).addCommonHeaders(getHeaders());
    }

    /**
     * Posts the encrypted parameter JSON to /check/user and only logs the outcome; the decrypted
     * reply goes to the debug log and is neither returned nor stored.
     */
    public static void checkUser() {
        JSONObject jsonObject = getParamsJson();
        String body = jsonObject.toString();
        // upJson is given the output of CipherUtil.encryptText, not the plain JSON built above.
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(buildUrl("/check/user")).upJson(CipherUtil.encryptText(body));
        request.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> apiResponse) {
                super.onError(apiResponse);
                Logger.logDebug("checkUser onError --> " + apiResponse.getException().toString());
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> apiResponse) {
                // A failure while decrypting the reply is caught and printed, so it does not
                // escape the callback.
                try {
                    String result = apiResponse.body();
                    Logger.logDebug("checkUser onSuccess --> " + CipherUtil.decryptText(result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据滤镜文件名，在线下载模型文件pb
     *
     * @param filterName 在线下载的滤镜文件全名
     */
    public static void downloadAiModel(String filterName, FileCallback fileCallback) {
        Logger.logDebug("downloadAiModel: " + filterName);
        // A null or empty name returns here without calling fileCallback, so a caller waiting on
        // it gets no answer.
        if (TextUtils.isEmpty(filterName)) {
            return;
        }
        File downloadFolder = ResManager.getInstance().getDownloadFolder();
        String packageBaseUrl = ResManager.getInstance().getSummary().getPackageBaseURL();
        String filterNetworkLink;
        // The remote name comes from the local one: "face.pb" becomes base + "face.abin" and
        // "style.png" becomes base + "style.bin"; replace swaps every ".pb", so "a.pb.pb" gives
        // "a.abin.abin", and a name with no dot makes lastIndexOf return -1 so substring throws.
        if (filterName.endsWith(".pb")) {
            filterNetworkLink = packageBaseUrl + filterName.replace(".pb", ".abin");
        } else {
            filterNetworkLink = packageBaseUrl + filterName.substring(0, filterName.lastIndexOf(".")) + ".bin";
        }
        // Both download methods use the fixed names temp.bin and temp.zip in the same folder, so
        // two downloads running at once would write over each other's files.
        com.lzy.okgo.OkGo.<File>get(filterNetworkLink).execute(new com.lzy.okgo.callback.FileCallback(downloadFolder.getAbsolutePath(), "temp.bin") {
            @Override
            public File convertResponse(Response response) throws Throwable {
                // Only logs which thread the conversion runs on; the result does not depend on it.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Logger.logDebug("convertResponse 在主线程中执行");
                } else {
                    Logger.logDebug("convertResponse 在子线程中执行");
                }
                // super.convertResponse saves the body as temp.bin; the decryption and unzip below
                // run in this same conversion step, before onSuccess or onError is called.
                File file = super.convertResponse(response);
                byte[] encode = FileIoUtil.readBytes(file);
                byte[] decode = CipherUtil.decryptBytes(encode);
                boolean success;
                File zipFile = new File(downloadFolder, "temp.zip");
                // A null decrypt result skips the write and leaves success false, which leads to
                // the exception thrown below.
                success = decode != null && FileIoUtil.writeBytes(decode, zipFile);
                if (success) {
                    try {
                        // Entries are unpacked straight into the download folder beside the temp
                        // files; the returned list is only logged.
                        List<File> ziffFileList = FileUtils.unzipFile(zipFile, downloadFolder);
                        if (ziffFileList != null && ziffFileList.size() > 0) {
                            for (File tempZipFile : ziffFileList) {
                                Logger.logDebug("Download file: " + tempZipFile.getAbsolutePath());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        success = false;
                    }
                }
                // Both temp files are deleted whether or not decryption or unzipping succeeded.
                // Any failure is then thrown so that onError is called.
                boolean zipClean = zipFile.delete();
                boolean binClean = new File(downloadFolder, "temp.bin").delete();
                Logger.logDebug("清除bin文件：" + (binClean ? "成功" : "失败"));
                Logger.logDebug("清除zip文件：" + (zipClean ? "成功" : "失败"));
                if (!success) {
                    throw new IOException("downloadAiModel decrypt, write or unzip failed");
                }
                return file;
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> apiResponse) {
                // The caller gets a generic Throwable; the underlying cause, including the
                // IOException thrown from convertResponse, is not passed on.
                if (fileCallback != null) {
                    fileCallback.onError(new Throwable("Download failed"));
                }
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> apiResponse) {
                if (fileCallback != null) {
                    // body() is the File that convertResponse returned.
                    fileCallback.onSaved(apiResponse.body());
                }
            }
        });
    }

    /**
     * Uses the same URL rule and unpack steps as downloadAiModel, but execute() here is
     * synchronous, so this blocks and must run off the main thread. Failures are logged and end
     * the method without returning or throwing anything to the caller.
     */
    public static void downloadFilter(String filterName) {
        Logger.logDebug("downloadFilter name: " + filterName);
        if (TextUtils.isEmpty(filterName)) {
            return;
        }

        File downloadFolder = ResManager.getInstance().getDownloadFolder();
        String filterNetworkLink;
        String packageBaseUrl = ResManager.getInstance().getSummary().getPackageBaseURL();
        if (filterName.endsWith(".pb")) {
            filterNetworkLink = packageBaseUrl + filterName.replace(".pb", ".abin");
        } else {
            filterNetworkLink = packageBaseUrl + filterName.substring(0, filterName.lastIndexOf(".")) + ".bin";
        }
        Logger.logDebug("downloadFilter filterNetworkLink: " + filterNetworkLink);

        Response response = null;
        try {
            response = com.lzy.okgo.OkGo.get(filterNetworkLink).execute();
        } catch (IOException e) {
            Logger.logError("downloadFilter execute failed: " + e.getMessage());
        }
        // A failed request returns before any file has been written.
        if (response == null) {
            return;
        }
        // FileConvert saves the response body as temp.bin in the download folder, as the callback
        // in downloadAiModel does.
        com.lzy.okgo.convert.FileConvert convert = new com.lzy.okgo.convert.FileConvert(downloadFolder.getAbsolutePath(), "temp.bin");
        File file = null;
        try {
            file = convert.convertResponse(response);
        } catch (Throwable throwable) {
            Logger.logError("downloadFilter convertResponse failed: " + throwable.getMessage());
        }
        // Returning here skips the cleanup steps below.
        if (file == null) {
            return;
        }
        byte[] encode = FileIoUtil.readBytes(file);
        byte[] decode = CipherUtil.decryptBytes(encode);
        boolean success;
        File zipFile = new File(downloadFolder, "temp.zip");
        success = FileIoUtil.writeBytes(decode, zipFile);
        if (success) {
            try {
                List<File> ziffFileList = FileUtils.unzipFile(zipFile, downloadFolder);
                if (ziffFileList != null && ziffFileList.size() > 0) {
                    for (File tempZipFile : ziffFileList) {
                        Logger.logDebug("Download file: " + tempZipFile.getAbsolutePath());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Cleanup runs whether or not unzipping succeeded; the delete results are only logged.
        boolean zipClean = zipFile.delete();
        boolean binClean = new File(downloadFolder, "temp.bin").delete();
        Logger.logDebug("清除bin文件：" + (binClean ? "成功" : "失败"));
        Logger.logDebug("清除zip文件：" + (zipClean ? "成功" : "失败"));
    }


    /**
     * Each call reads the current user id, package name, version and time zone, so the values
     * reflect the moment of the request.
     */
    public static JSONObject getParamsJson() {
        int rawOffset = TimeZone.getDefault().getRawOffset();
        // getRawOffset leaves out daylight saving, and integer division drops the minutes: +5:30
        // is 19,800,000 ms and gives 5, while -3:30 gives -3 because Java division truncates
        // toward zero.
        int hours = rawOffset / (1000 * 60 * 60);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_uuid", AppSettings.getInstance().getUserId());
            jsonObject.put("bundle_id", AppSettings.getInstance().getContext().getPackageName());
            jsonObject.put("app_version", getAppVersion(AppSettings.getInstance().getContext()));
            jsonObject.put("platform", 2);
            jsonObject.put("timezone", String.valueOf(hours));
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            // The checked JSONException becomes an unchecked RuntimeException, so callers need no
            // try block but the error reaches them unhandled.
            throw new RuntimeException("Http mananger getParamsJson error");
        }
    }

    /**
     * A new HttpHeaders object is built on each call; initHttp registers it as the common headers.
     */
    public static com.lzy.okgo.model.HttpHeaders getHeaders() {
        com.lzy.okgo.model.HttpHeaders headers = new com.lzy.okgo.model.HttpHeaders();
        //是否加密
        headers.put("X-Cipher", "1");
        headers.put("Content-Type", "text/plain");
        // This header carries a fixed value, while the bundle_id field in getParamsJson is read
        // from the running package.
        headers.put("X-Bundle-Id", "com.example.app");
        return headers;
    }

    /**
     * Fetches the config package for the local Summary's timestamp, unpacks it, and copies
     * index.json and summary.json to the files ResManager names.
     */
    public static void getSummary() {
        Summary summary = AppSettings.getInstance().getSummary();
        // The local summary must be parsed first, because its timestamp forms the request path.
        if (summary == null) {
            Logger.logError("getSummary error, you need parse local json first");
            return;
        }

        String body = "";
        JSONObject jsonObject = getParamsJson();
        try {
            // If put or toString fails, body stays "" and that is what gets encrypted and posted.
            jsonObject.put("test", false);
            body = jsonObject.toString();
            Logger.logDebug("OkGo body --> " + body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        File filesFolder = AppSettings.getInstance().getContext().getFilesDir();
        // files/config/temp文件夹，用以放下载的curl请求回来的summary.json
        File downloadFolder = new File(filesFolder.getAbsolutePath() + File.separator + "config" + File.separator + "temp" + File.separator);
        // Emptying the folder before each fetch keeps an earlier response's files apart from this
        // one's unzip output; listFiles returns null when the folder cannot be read.
        if (downloadFolder.exists()) {
            File[] files = downloadFolder.listFiles();
            if (files != null && files.length > 0) {
                int length = files.length;
                // 清除config_temp文件夹中的所有文件
                for (int i = 0; i < length; i++) {
                    files[i].delete();
                }
            }
        } else if (!downloadFolder.mkdirs()) {
            Logger.logDebugWithTag("HttpUtil", "创建文件夹失败");
        }
        // With a timestamp of 42 the path is "/config/android/42", appended to the base from
        // buildUrl.
        String url = buildUrl("/config/android/" + summary.getTimestamp());
        Logger.logDebug("getSummary url: " + url);
        com.lzy.okgo.request.PostRequest curlRequest = com.lzy.okgo.OkGo.post(url).upJson(CipherUtil.encryptText(body));
        curlRequest.execute(new com.lzy.okgo.callback.FileCallback(downloadFolder.getAbsolutePath(), "summary.bin") {
            @Override
            public void onError(com.lzy.okgo.model.Response<File> apiResponse) {
                super.onError(apiResponse);
                Logger.logError("get remote Summary.json failed: " + apiResponse.message());
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> apiResponse) {
                Logger.logError("get remote Summary.json onSuccess: " + apiResponse.message());
                // A null body means convertResponse found no summary file, and listeners are
                // notified only when a file came back.
                if (apiResponse.body() != null) {
                    ResManager.getInstance().notifyConfigUpdated();
                }
            }

            @Override
            public File convertResponse(Response response) throws Throwable {
                // The response is saved as summary.bin in the temp folder that was emptied above.
                File encryptFile = super.convertResponse(response);
                boolean encryptFileExist = encryptFile.exists();
                if (!encryptFileExist) {
                    Logger.logError("getSummary download file failed");
                    return null;
                }
                byte[] encode = FileIoUtil.readBytes(encryptFile);
                byte[] decode = CipherUtil.decryptBytes(encode);
                // Each failed step returns null instead of throwing, which the null check in
                // onSuccess treats as no update.
                if (decode == null) {
                    Logger.logError("getSummary decrypt file failed or file content error");
                    return null;
                }
                boolean success;
                File zipFileSaved = new File(downloadFolder, "summary.zip");
                success = FileIoUtil.writeBytes(decode, zipFileSaved);
                if (!success) {
                    Logger.logError("更新远程Summary.json 失败： 文件写入失败");
                    return null;
                }
                try {
                    // 解压当前配置文件
                    List<File> extractFiles = FileUtils.unzipFile(zipFileSaved, downloadFolder);
                    // This file is fetched before the loop so the return below can test it even
                    // when the archive held no summary.json.
                    File remoteSummaryFile = ResManager.getInstance().getRemoteSummaryFile();
                    if (extractFiles != null && extractFiles.size() > 0) {
                        String fileName;
                        for (File tempFile : extractFiles) {
                            fileName = tempFile.getName();
                            // Names are matched ignoring case, so "INDEX.JSON" also counts; any
                            // other entry is left in the temp folder and ignored.
                            if ("index.json".equalsIgnoreCase(fileName)) {
                                //将下载的index.json文件复制到remote_index.json文件中
                                File remoteIndexFile = ResManager.getInstance().getRemoteIndexFile();
                                boolean copied = ShaderLoader.copyFile(tempFile, remoteIndexFile);
                                if (copied) {
                                    Logger.logDebug("替换更新远程index.json 成功");
                                } else {
                                    Logger.logError("更新远程index.json 失败： 文件复制失败");
                                }
                            } else if ("summary.json".equalsIgnoreCase(fileName)) {

                                //将下载的summary.json文件复制到remote_summary.json文件中
                                boolean isExist = remoteSummaryFile.exists();
                                // isExist, read before this copy, only decides which success
                                // message is logged.
                                boolean copied = ShaderLoader.copyFile(tempFile, remoteSummaryFile);
                                if (copied) {
                                    if (isExist) {
                                        Logger.logDebug("替换更新远程Summary.json 成功");
                                    } else {
                                        Logger.logDebug("初次更新远程Summary.json 成功");
                                    }
                                } else {
                                    Logger.logError("更新远程Summary.json 失败： 文件复制失败");
                                }
                            }
                        }
                        // The result depends on whether remote_summary exists after the loop, not
                        // on this copy: if the copy fails over an older file, that older file is
                        // returned and notifyConfigUpdated still runs.
                        return remoteSummaryFile.exists() ? remoteSummaryFile : null;
                    } else {
                        Logger.logError("更新远程Summary.json 失败： 解压失败");
                    }
                } catch (IOException e) {
                    Logger.logError("更新远程Summary.json 失败： 文件处理失败: " + e.getMessage());
                }
                // Reached when unzipping yields no entries or throws.
                return null;
            }
        });
    }

    /**
     * Reads versionName for the app's own package; if the package is not found it returns an empty
     * string, and versionName can still be null when the manifest sets none.
     */
    public static String getAppVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    /**
     * path is appended with no separator, so it must begin with "/", as "/check/user" does. The
     * base comes from the server setting (ServerUrls).
     */
    public static String buildUrl(String path) {
        // getContentUrl is called on every build, using the context held by AppSettings.
        return ServerUrls.getContentUrl(AppSettings.getInstance().getContext()) + path;
    }

}
