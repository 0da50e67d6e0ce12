/*
 * Loads the filter configuration (the Summary) and finds filter resources through a single shared
 * instance. Config loading compares the Timestamp in a downloaded index.json under the app's files
 * directory with the one in the packaged "filters" asset folder. It reads the downloaded
 * summary.json only when that copy is strictly newer, and otherwise reads the packaged one.
 * loadSummary stores the result in AppSettings, and the filter and category queries read it back
 * from there, so it has to run before them. Resource lookups try the packaged asset first, then a
 * file under filterRes, calling HttpUtil.downloadFilter when that file is missing. Filter lookups
 * match ids case-insensitively across the summary's filters and chainedFilters lists.
 */
package app.filter5;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.evvelix.camera.bean.config.Adjust;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.evvelix.camera.bean.config.GroupFilterChildren;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.bean.config.Summary;
import com.evvelix.camera.filter.model.AdjustFilter;
import com.evvelix.camera.filter.model.BasicFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.ConfigFilter;
import com.evvelix.camera.filter.model.FilterConfig;
import com.evvelix.camera.filter.model.FloatHolder;
import com.evvelix.camera.filter.model.GroupFilter;

import ai.filter.Logger;
import app.filter2.ShaderLoader;
import app.filter.convert.ObjectPair;
import listener.RemoteConfigListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResManager {

    /**
     * Platform path separator used to build both the asset paths and the files-directory paths
     * below.
     */
    public static final String fileSeparator = File.separator;
    /**
     * Set through setOnRemoteConfigUpdateListener and may be null; notifyConfigUpdated checks it
     * before calling it.
     */
    public RemoteConfigListener remoteConfigListener;

    /**
     * Holder for the shared instance; the JVM creates it the first time the holder class is used,
     * and ResManager.getInstance delegates here.
     */
    public static class ResManagerHolder {
        public static ResManager instance = new ResManager();

        public static ResManager getInstance() {
            return instance;
        }
    }

    public void setOnRemoteConfigUpdateListener(RemoteConfigListener remoteConfigListener) {
        this.remoteConfigListener = remoteConfigListener;
    }

    public static ResManager getInstance() {
        return ResManagerHolder.getInstance();
    }

    /**
     * Only builds the path <filesDir>/config/index.json; nothing is created or checked here.
     */
    public File getRemoteIndexFile() {
        return new File(getContext().getFilesDir().getAbsolutePath() + fileSeparator + "config" + fileSeparator + "index.json");
    }

    public File getRemoteSummaryFile() {
        return new File(getContext().getFilesDir().getAbsolutePath() + fileSeparator + "config" + fileSeparator + "summary.json");
    }

    /**
     * Asset paths are relative to the asset root with no leading separator, which is the form
     * AssetManager.open takes.
     */
    public String getSummaryAssetPath() {
        return "filters" + fileSeparator + "summary.json";
    }

    public final String getIndexAssetPath() {
        return "filters" + fileSeparator + "index.json";
    }


    public AssetManager getAssets() {
        return getContext().getAssets();
    }

    // thumb 是缩略图相对路径地址
    public String getThumbUrl(String thumb) {
        // Plain concatenation with no separator added, so a base ending in "thumbs/" plus "f1.png"
        // gives a URL ending "thumbs/f1.png"; the thumb value must supply any slash the base
        // lacks.
        return getSummary().getThumbBaseURL() + thumb;
    }

    public Context getContext() {
        return AppSettings.getInstance().getContext();
    }

    /**
     * The remote summary is used only when shouldUseRemoteConfig agrees and the file exists; any
     * other case falls back to the packaged asset, and the chosen Summary becomes the one
     * getSummary returns.
     */
    public void loadSummary(AssetManager assetManager) {
        String assetFileContent = null;
        Summary summary = null;
        boolean useRemote = shouldUseRemoteConfig(assetManager);
        if (useRemote && getRemoteSummaryFile().exists()) {
            try {
                assetFileContent = ShaderLoader.readStream(new FileInputStream(getRemoteSummaryFile()));
                summary = FilterConfigParser.parseSummary(assetFileContent);
            } catch (FileNotFoundException e) {
                Logger.logWarning("远程配置文件不存在: " + e.getLocalizedMessage());
            }

        } else {
            Logger.logWarning("远程配置文件不存在" + "--> shouldUseRemoteConfig: " + useRemote + " remoteSummaryFile exist: " + getRemoteSummaryFile().exists());
        }
        // Null here covers three cases: remote use was rejected, the remote file could not be
        // opened, or the parser returned null for its content.
        if (summary == null) {
            assetFileContent = ShaderLoader.readAsset(assetManager, getSummaryAssetPath());
            summary = FilterConfigParser.parseSummary(assetFileContent);
            Logger.logDebug("读取默认配置");
        } else {
            Logger.logDebug("读取远程配置");
        }

        AppSettings.getInstance().setSummary(summary);
    }

    /**
     * Remote wins only when its Timestamp is strictly greater: packaged 100 and remote 120 gives
     * true, equal values give false. An unreadable or unparsable remote index leaves the remote
     * timestamp at 0, so it loses to any positive packaged timestamp.
     */
    public final boolean shouldUseRemoteConfig(AssetManager assetManager) {
        boolean should = false;
        if (getRemoteIndexFile().exists()) {
            long localTimestamp = parseTimestamp(ShaderLoader.readAsset(assetManager, getIndexAssetPath()));
            long remoteTimestamp = 0;
            try {
                remoteTimestamp = parseTimestamp(ShaderLoader.readStream(new FileInputStream(getRemoteIndexFile())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Logger.logDebug("shouldUseRemoteConfig remoteTimestamp: " + remoteTimestamp + " localTimestamp: " + localTimestamp);
            should = remoteTimestamp > localTimestamp;
        }

        return should;
    }


    /**
     * Returns 0 when the content is not a JSON object or has no numeric "Timestamp" field, because
     * the JSONException is caught and the initial value is kept.
     */
    public final long parseTimestamp(String content) {
        long time = 0;

        try {
            JSONObject jsonObject = new JSONObject(content);
            time = jsonObject.getLong("Timestamp");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return time;
    }

    //判断文件存在与否
    public boolean isAssetExists(String assetPath) {
        // Callers pass paths relative to the filters folder; null or empty paths count as absent
        // without touching the AssetManager.
        if (TextUtils.isEmpty(assetPath)) {
            return false;
        }
        InputStream stream = null;
        try {
            //判断文件是否存在可直接调用AssetsManager中的open函数打开
            assetPath = "filters" + fileSeparator + assetPath;
            String name = assetPath;
            // Opening the asset is the existence probe: any exception, not only a missing file,
            // yields false, and the stream is closed immediately.
            stream = getContext().getAssets().open(name);
            stream.close();
        } catch (Exception e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ioException) {
                }
            }
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        return true;
    }

    /**
     * 查找是否存在模型，包括打包模型和下载模型
     *
     * @return true-存在，false-不存在
     */
    public boolean isModelExist(String relativePath) {
        if (TextUtils.isEmpty(relativePath)) {
            Logger.logError("isAIModelExist file name is null");
            return false;
        } else {
            //到filters资源文件下查找
            if (isAssetExists(relativePath)) {
                return true;
            } else {
                File file = getDownloadFile(relativePath);
                return file.exists();
            }

        }

    }

    /**
     * 单纯只返回一个filterRes
     */
    public File getFilterResDir() {
        // The folder is returned even when mkdirs fails; the failure is only logged.
        File appDir = AppSettings.getInstance().getContext().getFilesDir();
        File folder = new File(appDir.getAbsolutePath() + File.separator + "filterRes" + File.separator);
        if (!folder.exists()) {
            boolean created = folder.mkdirs();
            if (!created) {
                Logger.logError("getDownloadFolder mkdirs failed.");
            }
        }

        return folder;
    }

    /**
     * Resolves to the same <filesDir>/filterRes directory as getFilterResDir, with the same
     * create-and-log behaviour.
     */
    public File getDownloadFolder() {
        File appDir = AppSettings.getInstance().getContext().getFilesDir();
        File folder = new File(appDir.getAbsolutePath() + File.separator + "filterRes" + File.separator);
        if (!folder.exists()) {
            boolean created = folder.mkdirs();
            if (!created) {
                Logger.logError("getDownloadFolder mkdirs failed.");
            }
        }

        return folder;
    }

    /**
     * 获取下载目录下对应的文件，不存在时创建其父目录
     *
     * @return 下载文件
     */
    public File getDownloadFile(String relativePath) {
        // For "a/b.png" this yields filterRes/a/b.png, and when that file is absent, filterRes/a
        // is created so a download can write there; the mkdirs result is ignored.
        String path = getDownloadFolder().getAbsolutePath() + File.separator + relativePath;
        File file = new File(path);
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            parentFile.mkdirs();
        }
        return file;
    }

    /**
     * 获取temp目录下的文件，必要时创建temp目录
     */
    public File getTempFile(String name) {
        // Returns null for an empty name; otherwise ensures <filesDir>/temp exists and returns a
        // File there without creating it.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String tempPath = getContext().getFilesDir().getAbsolutePath() + File.separator + "temp" + File.separator;
        File folder = new File(tempPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(tempPath + name);
    }

    public void notifyConfigUpdated() {
        // Does nothing when no listener has been registered.
        if (remoteConfigListener != null) {
            remoteConfigListener.onConfigUpdated();
        }
    }

    /**
     * Returns null for an empty path, an asset I/O error, a file still missing after the download
     * call, or data BitmapFactory cannot decode. The packaged-asset branch opens the asset twice:
     * once to probe and once to decode.
     */
    public Bitmap loadFilterBitmap(String imageRelativePath) {
        if (TextUtils.isEmpty(imageRelativePath)) {
            return null;
        }

        if (isAssetExists(imageRelativePath)) {
            String name = "filters" + fileSeparator + imageRelativePath;
            InputStream stream = null;
            try {
                stream = getAssets().open(name);
                return BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        } else {
            // The file is checked again after HttpUtil.downloadFilter returns, so decoding happens
            // only if the file exists by then.
            File file = getDownloadFile(imageRelativePath);
            if (!file.exists()) {
                Logger.logWarning("getDownloadFile 不存在，准备下载: " + file.getAbsolutePath());
                HttpUtil.downloadFilter(imageRelativePath);
            }
            if (file.exists()) {
                try {
                    return BitmapFactory.decodeFile(file.getAbsolutePath());
                } catch (Exception e) {
                    Logger.logError("getFilterResBitmap failed, file not found: " + file.getAbsolutePath());
                }
            } else {
                Logger.logError("download FilterResBitmap failed: " + file.getAbsolutePath());
            }
        }
        return null;
    }

    /**
     * Same asset-then-download order as loadFilterBitmap, but it returns an open stream that the
     * caller must close. The asset is opened through the passed context, while the existence check
     * uses getContext().
     */
    public InputStream openFilterStream(Context context, String imageRelativePath) {
        if (TextUtils.isEmpty(imageRelativePath)) {
            return null;
        }

        //1.先从打入包中
        if (isAssetExists(imageRelativePath)) {
            String name = "filters" + fileSeparator + imageRelativePath;
            InputStream stream = null;

            try {
                stream = context.getAssets().open(name);
                return stream;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            File file = getDownloadFile(imageRelativePath);
            if (!file.exists()) {
                HttpUtil.downloadFilter(imageRelativePath);
            }
            if (file.exists()) {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Logger.logError("download openAIModel failed: " + file.getAbsolutePath());
            }

        }

        return null;
    }

    /**
     * 返回filters中第一个BasicFilter的副本
     *
     * @return 滤镜配置
     */
    public BasicFilter getLutFilter() {
        List<BaseFilter> filters = getSummary().getFilters();
        if (filters != null && filters.size() > 0) {
            for (BaseFilter baseFilter : filters) {
                if (baseFilter instanceof BasicFilter) {
                    return (BasicFilter) baseFilter.copy();
                }
            }
        }
        return null;
    }

    /**
     * 获取调整项
     *
     * @return 调整项列表
     */
    public List<AdjustFilter> getAdjustItems() {
        // Builds a new list of seven entries on each call; the first carries a null Adjust with
        // the crop icon, and the icon paths are relative to the filters asset folder.
        List<AdjustFilter> data = new ArrayList<>();
        data.add(new AdjustFilter(null, 0, "local/adjust/adjust_crop.png"));
        data.add(new AdjustFilter(Adjust.BRIGHTNESS, 100, "local/adjust/adjust_brightness_icon.png"));
        data.add(new AdjustFilter(Adjust.CONTRAST, 100, "local/adjust/adjust_contrast_icon.png"));
        data.add(new AdjustFilter(Adjust.SATURATION, 100, "local/adjust/adjust_saturation_icon.png"));
        data.add(new AdjustFilter(Adjust.SHARPEN, 0, "local/adjust/adjust_sharpen_icon.png"));
        data.add(new AdjustFilter(Adjust.VIGNETTE, 0, "local/adjust/adjust_vignette_icon.png"));
        data.add(new AdjustFilter(Adjust.TEMPERATURE, 100, "local/adjust/adjust_temp_icon.png"));
        return data;
    }

    /**
     * Resolves the portraitEditor id list through findFilterCopy in order, dropping ids that are
     * not found. Returns null when the id list is null or empty, and an empty list when no id
     * resolves.
     */
    public List<BaseFilter> getPortraitEditorFilters2() {

        Summary summary = getSummary();
        List<String> filterIds = summary.getFilterGroups().getPortraitEditorFilters();
        if (filterIds != null && filterIds.size() > 0) {
            ArrayList<BaseFilter> filters = new ArrayList<>();
            BaseFilter copy = null;

            for (String id : filterIds) {
                copy = findFilterCopy(id, summary.getFilters(), summary.getChainedFilters());
                if (copy != null) {
                    filters.add(copy);
                }
            }
            return filters;
        }

        return null;
    }

    public List<BaseFilter> getBlendModeFilters2() {

        // Returns the summary's own list, not copies, so changes to it reach the shared Summary.
        return getSummary().getBlendModeFilters();
    }

    /**
     * Searches the src lists, chained first, and returns the stored instance rather than a copy;
     * filterId must be non-null because equalsIgnoreCase is called on it.
     */
    public BaseFilter findFilterById(String filterId) {
        Summary summary = getSummary();
        List<BaseFilter> filters = summary.getSrcChainedFilters();
        for (BaseFilter filter : filters) {
            if (filterId.equalsIgnoreCase(filter.getId())) {
                return filter;
            }
        }

        filters = summary.getSrcFilters();

        for (BaseFilter filter : filters) {
            if (filterId.equalsIgnoreCase(filter.getId())) {
                return filter;
            }
        }

        return null;
    }

    /**
     * Walks categories, then their groups, then each group's filter ids, and returns the first
     * (category name, group name) pair whose id matches case-insensitively. Returns null for an
     * empty id or when nothing matches.
     */
    public ObjectPair<String, String> findGroupOfFilter(String filterId) {
        if (TextUtils.isEmpty(filterId)) {
            return null;
        }

        Summary summary = getSummary();
        List<CategoryInfo> categories = summary.getCategories();

        for (CategoryInfo category : categories) {
            for (GroupInfo group : category.getGroups()) {
                for (String groupId : group.getSet().getFilters()) {
                    if (filterId.equalsIgnoreCase(groupId)) {
                        return new ObjectPair<>(category.getName(), group.getName());
                    }
                }
            }
        }

        return null;
    }


    public Summary getSummary() {
        return AppSettings.getInstance().getSummary();
    }


    public Uri getAssetUri(String assetRelatePath) {
        // Builds a URI in the Android asset scheme under the filters folder, for consumers that
        // load by URI rather than through AssetManager.
        return Uri.parse("file:///android_asset/" + "filters" + fileSeparator + assetRelatePath);
    }

    /**
     * Keeps the ids that resolve, in input order and including duplicates, and logs each miss.
     * Returns null for null or empty input; the copy made during the lookup is discarded.
     */
    public List<String> filterExistingIds(List<String> ids) {
        if (ids == null || ids.size() <= 0) {
            return null;
        }
        Summary summary = getSummary();
        List<BaseFilter> chainedFilters = summary.getChainedFilters();
        List<BaseFilter> filters = summary.getFilters();

        List<String> filterList = new ArrayList<>();
        for (String id : ids) {
            BaseFilter filter = findFilterCopy(id, filters, chainedFilters);
            if (filter == null) {
                logError("getFiltersByIds 有未找到id的filter");
                continue;
            }
            filterList.add(id);
        }
        return filterList;
    }

    /**
     * 根据id批量获取滤镜副本
     */
    public List<BaseFilter> getFiltersByIds(List<String> ids) {
        if (ids == null || ids.size() <= 0) {
            return null;
        }

        Summary summary = getSummary();
        List<BaseFilter> chainedFilters = summary.getChainedFilters();
        List<BaseFilter> filters = summary.getFilters();

        List<BaseFilter> filterList = new ArrayList<>();
        for (String id : ids) {
            BaseFilter filter = findFilterCopy(id, filters, chainedFilters);
            if (filter == null) {
                logError("getFiltersByIds 有未找到id的filter");
                continue;
            }

            filterList.add((BaseFilter) filter.copy());
        }

        return filterList;
    }


    /**
     * Resolves the internalLUTs id group into copies, silently dropping unknown ids; returns null
     * when the group is null or empty.
     */
    public List<BaseFilter> getInternalLutFilters() {
        Summary summary = getSummary();
        List<String> filterIds = summary.getFilterGroups().getInternalLUTs();
        if (filterIds == null || filterIds.size() <= 0) {
            return null;
        }

        List<BaseFilter> filters = new ArrayList<>();
        for (String id : filterIds) {
            BaseFilter filter = findFilterCopy(id, summary.getFilters(), summary.getChainedFilters());
            if (filter != null) {
                filters.add((BaseFilter) filter.copy());
            }
        }

        return filters;
    }


    /**
     * 根据id在filters和chainedFilters中查找滤镜，返回其副本
     *
     * @param filterId 滤镜id
     * @return 滤镜副本，未找到时为null
     */
    public BaseFilter findFilterCopy(String filterId, List<BaseFilter> filters, List<BaseFilter> chainedFilters) {
        if (TextUtils.isEmpty(filterId)) {
            return null;
        }
        if ((filters == null || filters.size() == 0) && (chainedFilters == null || chainedFilters.size() == 0)) {
            return null;
        }

        // 以C结尾的id先从chainedFilters中查找，否则先从filters中查找，两边都会查找
        if (filterId.endsWith("C")) {
            //先从chain中找
            if (chainedFilters != null && chainedFilters.size() > 0) {
                for (int i = 0; i < chainedFilters.size(); i++) {
                    BaseFilter filter = chainedFilters.get(i);
                    if (filterId.equalsIgnoreCase(filter.getId())) {
                        return (BaseFilter) filter.copy();
                    }
                }
            }

            if (filters != null && filters.size() > 0) {
                for (int i = 0; i < filters.size(); i++) {
                    BaseFilter filter = filters.get(i);
                    if (filterId.equalsIgnoreCase(filter.getId())) {
                        return (BaseFilter) filter.copy();
                    }
                }
            }
        } else {
            if (filters != null && filters.size() > 0) {
                for (int i = 0; i < filters.size(); i++) {
                    BaseFilter filter = filters.get(i);
                    // Null entries are skipped only in this filters-first loop; the other three
                    // loops call getId on every entry.
                    if (filter == null) {
                        Logger.logError("filter is null");
                        continue;
                    }
                    if (filterId.equalsIgnoreCase(filter.getId())) {
                        return (BaseFilter) filter.copy();
                    }
                }
            }

            if (chainedFilters != null && chainedFilters.size() > 0) {
                for (int i = 0; i < chainedFilters.size(); i++) {
                    BaseFilter filter = chainedFilters.get(i);
                    if (filterId.equalsIgnoreCase(filter.getId())) {
                        return (BaseFilter) filter.copy();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resolves each child entry by id and applies that entry's data to the copy. Ids that are not
     * found are logged and skipped. Returns null when the parent has no children; otherwise the
     * result keeps the order of the resolved children.
     */
    public List<BaseFilter> buildChildFilters(GroupFilter parent) {

        List<GroupFilterChildren> childs = parent.getFilters();
        int setProgress = parent.getProgress();

        if (childs == null || childs.size() <= 0) {
            return null;
        }
        List<BaseFilter> childFilters = new ArrayList<>();

        for (int i = 0; i < childs.size(); i++) {
            GroupFilterChildren child = childs.get(i);
            String filterName = child.getId();
            Summary summary = getSummary();
            BaseFilter filter = findFilterCopy(filterName, summary.getFilters(), summary.getChainedFilters());
            BaseFilter childFilter;
            if (filter == null) {
                Logger.logError("ResManager --> findChildFilter can not find filter(Target result can not be group), id: " + filterName);
                continue;
            }
            childFilter = (BaseFilter) filter.copy();

            FilterConfig childData = child.getData();
            // A nested group does not take the parent's progress; instead each of its sub-entries
            // gets its own copy of this child's data.
            if (childFilter instanceof GroupFilter) {
                if (childData != null) {
                    List<GroupFilterChildren> subFilters = ((GroupFilter) childFilter).getFilters();
                    if (subFilters != null && subFilters.size() > 0) {
                        for (int j = 0; j < subFilters.size(); j++) {
                            GroupFilterChildren subFilter = subFilters.get(j);
                            subFilter.setData(childData.copy());
                        }
                    }
                }
            } else {
                // Non-group children always take the parent's progress, even when the child entry
                // has no data.
                childFilter.setProgress(setProgress);
                if (childData != null) {
                    if (childFilter instanceof BlendFilter) {
                        ((BlendFilter) childFilter).setBlendMode(childData.getBlendMode());
                    } else if (childFilter instanceof ConfigFilter) {
                        String newConfig = childData.getConfigString();
                        if (!TextUtils.isEmpty(newConfig)) {
                            ((ConfigFilter) childFilter).setConfigString(newConfig);
                        }
                    }

                    float intensity = childData.getIntensity();
                    // A negative intensity means none is set and leaves extra untouched; for
                    // example 0.5 sets FloatHolder(0.5), and -1 does nothing.
                    if (intensity >= 0) {
                        childFilter.setExtra(new FloatHolder(intensity));
                    }

                    childFilter.setAdjusts(childData.getAdjust());
                }
            }

            childFilters.add(childFilter);
        }

        return childFilters;
    }


    /**
     * Returns the first category whose type equals "CameraEmbedded" ignoring case, or null when
     * none does.
     */
    public CategoryInfo getEmbeddedCategory() {
        Summary summary = getSummary();
        List<CategoryInfo> categories = summary.getCategories();
        for (CategoryInfo info : categories) {
            if ("CameraEmbedded".equalsIgnoreCase(info.getType())) {
                return info;
            }
        }

        return null;
    }

    public List<CategoryInfo> getVisibleCategories() {
        Summary summary = getSummary();
        List<CategoryInfo> categories = summary.getCategories();

        // 共5个分类时去掉最后一个
        if (categories.size() == 5) {
            List<CategoryInfo> categoryInfos = new ArrayList<>(categories);
            categoryInfos.remove(categoryInfos.size() - 1);
            return categoryInfos;
        }

        return null;
    }

    /**
     * Despite the name, this logs at warning level and prefixes the message with "ResManager -->
     * ".
     */
    public final void logError(String msg) {
        String message = "ResManager --> " + msg;
        Logger.logWarning(message);
    }

}
