/*
 * Applies filter models to bitmaps, routing each filter type in applyFilter to a GPU converter, a
 * native blender, CLAHE or an AI converter, and running group filters as ordered children. Editing
 * actions (auto, mutexes, adjust) first update the current FilterChain from HistoryManager,
 * refresh it, then rerun the chain from that action's index, reusing a cached step bitmap and
 * caching each new step under its action name. applyToFile replays the filters of every recorded
 * round on an image read from disk. One shared instance holds lazily created processors and a
 * counter used for a one-time analytics event.
 */
package app.filter5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;

import ai.filter.Logger;
import app.filter5.FileCallback;
import app.filter.convert.AdjustFilterConverter;
import app.filter.convert.AiFilterConverter;
import app.filter.convert.GpuFilterConverter;
import app.filter.convert.GpuFilterConverter2;
import app.filter.convert.GpuLibUtil;
import app.filter6.BitmapBlender;
import history.HistoryManager;
import app.history.FilterChain;
import app.history.HistoryStep;
import app.history.TypedFilter;
import tracking.BaseEventTracker;
import com.evvelix.camera.filter.model.AdjustFilter;
import com.evvelix.camera.filter.model.AiFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BasicFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.ConfigFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.filter.model.LutFilter;
import com.evvelix.camera.filter.model.MapFilter;
import com.evvelix.camera.filter.model.NamedFilter;
import com.evvelix.camera.filter.model.OpacityFilter;
import com.evvelix.camera.opencv.CLAHE;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.ProcessListener;

public class FilterManager {

    public GpuFilterConverter glProcessor;

    public BitmapBlender nativeProcessor;

    /**
     * Counts every applyFilter call for the lifetime of the instance; it is never reset.
     */
    public int applyCount = 0;

    public FilterManager() {

    }

    public static FilterManager getInstance() {
        return FilterManagerHolder.getInstance();
    }

    /**
     * Feeds each child's output into the next child, recursing into nested groups with the same
     * blend bitmap. Unlike applyGroupFilter it applies no group blend mode and no trailing
     * adjusts. Returns null on null input, when the group has no children, or when a nested group
     * returns null.
     */
    public final Bitmap applyGroupRecursive(Bitmap src, Bitmap blend, GroupFilter groupFilter) {
        if (src == null) {
            return null;
        }

        if (groupFilter == null) {
            return null;
        }

        Bitmap result = src;
        List<BaseFilter> childFilters = ResManager.getInstance().buildChildFilters(groupFilter);
        if (childFilters == null || childFilters.size() <= 0) {
            Logger.logError("group filter children is empty");
            return null;
        }

        for (int i = 0; i < childFilters.size(); i++) {
            BaseFilter childFilter = childFilters.get(i);
            if (childFilter instanceof GroupFilter) {
                result = applyGroupRecursive(result, blend, (GroupFilter) childFilter);
                if (result == null) {
                    return null;
                }
            } else {
                result = applyFilter(childFilter, result, blend);
            }
        }
        return result;
    }

    /**
     * Top-level group entry: runs the children as applyGroupRecursive does, then blends the result
     * with the blend bitmap when the group names a blend mode.
     */
    public final Bitmap applyGroupFilter(Bitmap src, Bitmap blend, GroupFilter groupFilter) {
        if (src == null) {
            return null;
        }

        if (groupFilter == null) {
            return null;
        }

        Bitmap result = src;
        List<BaseFilter> childFilters = ResManager.getInstance().buildChildFilters(groupFilter);
        if (childFilters == null || childFilters.size() <= 0) {
            Logger.logError("group filter children is empty");
            return null;
        }

        Logger.logDebug("FilterManager --> handleGroupFilter apply size: " + childFilters.size());
        for (int i = 0; i < childFilters.size(); i++) {
            BaseFilter childFilter = childFilters.get(i);

            Logger.logDebug("FilterManager --> handleGroupFilter apply filter: " + childFilter.getId());

            if (childFilter instanceof GroupFilter) {
                result = applyGroupRecursive(result, blend, (GroupFilter) childFilter);
                if (result == null) {
                    return null;
                }
            } else {
                result = applyFilter(childFilter, result, blend);
            }
        }

        String blendMode = groupFilter.getBlendMode();
        if (!TextUtils.isEmpty(blendMode)) {
            Logger.logDebug("FilterManager --> handleGroupFilter apply group blend: " + blendMode);
            result = GpuLibUtil.applyBlend(blend, result, blendMode);
        }

        // The adjusts are taken from the first child, not the group itself, and run after the
        // blend.
        result = AdjustFilterConverter.applyAdjusts(childFilters.get(0), result);

        return result;
    }

    /**
     * Rebuilds the chain's result starting from the cached step bitmap that getAvailableCache
     * returns for actionIndex. With a cache, filters start at the cached index plus one on that
     * bitmap; without one, all filters run from index 0 on a copy of src. Example: a cache at
     * index 2 in a five-filter chain reruns indexes 3 and 4. Each step's result is cached under
     * its action name, so later calls can start there.
     */
    public final Bitmap applyFilterChain(Bitmap src, FilterChain chain, int actionIndex) {
        Pair<Integer, Bitmap> pair = chain.getAvailableCache(actionIndex);
        // 获取区间的Filter,
        ArrayList<TypedFilter> responseFilters = chain.getFilters();

        Logger.logDebug("apply --> filter piece size: " + responseFilters.size());

        // base starts as src even when a cache is found, so the first rerun step gets the original
        // image as its second bitmap.
        Bitmap base = src;
        Bitmap result = null;
        int applyIndex = 0;
        int cacheStartIndex = 0;
        // 找到缓存
        if (pair != null) {
            // 确定正确的bitmap, 本次应用过滤器从cacheIndex + 1 开始将bitmap传入
            int cacheIndex = pair.first;
            result = pair.second;
            cacheStartIndex = cacheIndex + 1;
            Logger.logDebug("apply --> 找到缓存 actionIndex: " + actionIndex + " cacheIndex: " + cacheIndex);
        }

        if (result == null) {
            // A mutable ARGB_8888 copy, so src itself is not the working bitmap.
            result = src.copy(Bitmap.Config.ARGB_8888, true);
            Logger.logDebug("apply --> 未找到缓存 actionIndex: " + actionIndex);
        } else {
            applyIndex = cacheStartIndex;
        }

        int size = responseFilters.size();
        for (int i = applyIndex; i < size; i++) {
            TypedFilter typedFilter = responseFilters.get(i);
            BaseFilter filter = typedFilter.filter;

            // A null filter is skipped and no cache is saved for its step.
            if (filter == null) {
                Logger.logError("apply --> filter is null");
                continue;
            }

            if (filter instanceof OpacityFilter) {
                OpacityFilter opacityFilter = (OpacityFilter) filter;
                // Opacity filters need the image from before their group started, so they go
                // through applyGroupedFilter with the step index.
                result = applyGroupedFilter(chain, i, base, result, opacityFilter);
            } else {
                result = applyFilter(filter, result, base);
            }

            // Stops at the first failed step; steps before it are already cached.
            if (result == null) {
                Logger.logError("apply error something went wrong: " + i);
                return result;
            }

            // 新的背景是上一步的结果
            base = result.copy(Bitmap.Config.ARGB_8888, true);

            // 把当前步骤的结果缓存起来
            String actions = chain.getAction(i);
            Logger.logDebug("actions: " + actions);
            long saveStartTime = System.currentTimeMillis();
            HistoryManager.getInstance().saveBitmapToCache(result, actions);
            long saveEndTime = System.currentTimeMillis();
            Logger.logWarning("saveBitmapToCacheFolder spent: " + (saveEndTime - saveStartTime) + " ms");
        }

        return result;
    }

    /**
     * Applies opacityFilter to base with the image cached before the current group as the second
     * bitmap, falling back to src when groupSize is not positive or no cached bitmap loads.
     */
    public final Bitmap applyGroupedFilter(FilterChain chain, int stepIndex, Bitmap src, Bitmap base, OpacityFilter opacityFilter) {

        Bitmap result;
        int groupSize = chain.getGroupSize(stepIndex);
        Logger.logDebug("groupSize: " + groupSize);
        Bitmap appliedBitmap = null;
        if (groupSize > 0) {
            // 新的背景是和当前组合开始之前得应用过过滤器得图片, 如果存在的话
            String groupAction = null;
            // Example: stepIndex = 5 and groupSize = 2 load the step cached at index 3. A negative index
            // falls back to src.
            int groupIndex = stepIndex - groupSize;
            if (groupIndex >= 0) {
                groupAction = chain.getAction(groupIndex);
                appliedBitmap = HistoryManager.getInstance().loadBitmap(groupAction);
                if (appliedBitmap == null) {
                    appliedBitmap = null;
                }
            }
        }
        Bitmap blend = appliedBitmap != null ? appliedBitmap : src;
        result = applyFilter(opacityFilter, base, blend);
        return result;
    }

    /**
     * Sends the filters-viewed event once, on the third applyFilter call, since the counter keeps
     * growing past 3.
     */
    public final void trackApply() {
        applyCount++;
        if (applyCount == 3) {
            BaseEventTracker store = AppSettings.getInstance().getStore();
            store.sendFiltersViewed();
        }
    }

    /**
     * The instanceof checks run in order, so a filter matching several types takes the first
     * branch. NamedFilter, BlendFilter, LutFilter, AdjustFilter and OpacityFilter all go to the
     * GPU converter; BasicFilter runs CLAHE on src alone, ignoring dst. MapFilter and any unlisted
     * type return src unchanged. Every call, including those for group children, counts toward
     * trackApply.
     */
    public Bitmap applyFilter(BaseFilter filter, Bitmap src, Bitmap dst) {
        trackApply();
        if (filter instanceof NamedFilter || filter instanceof BlendFilter) {
            return getGlProcessor().blend(src, dst, filter);
        } else if (filter instanceof LutFilter) {
            return getGlProcessor().blend(src, dst, filter);
        } else if (filter instanceof AdjustFilter) {
            return getGlProcessor().blend(src, dst, filter);
        } else if (filter instanceof OpacityFilter) {
            return getGlProcessor().blend(src, dst, filter);
        } else if (filter instanceof BasicFilter) {
            Logger.logDebug("FilterManager --> apply auto filter");
            return CLAHE.applyClahe(src);
        } else if (filter instanceof AiFilter) {
            return new AiFilterConverter().blend(src, dst, filter);
        } else if (filter instanceof ConfigFilter) {
            return getNativeProcessor().blend(src, dst, filter);
        } else if (filter instanceof MapFilter) {
            Logger.logError("android 没有这类滤镜(CIFilter)");
        } else if (filter instanceof GroupFilter) {
            return applyGroupFilter(src, dst, (GroupFilter) filter);
        }
        return src;
    }

    /**
     * Stores the auto filter in the current round, refreshes the chain and reruns it from the auto
     * step.
     */
    public Bitmap applyAuto(Bitmap src, BasicFilter autoFilter) {
        // 1. 取出当前的filterchain操作
        FilterChain chain = HistoryManager.getInstance().getCurrentRound();
        chain.setAuto(autoFilter);
        chain.refresh();
        return applyFilterChain(src, chain, chain.getAutoIndex());
    }

    /**
     * Same path as applyAuto, rerunning from the index getMutexesEndIndex gives after the refresh.
     */
    public Bitmap applyMutexes(Bitmap src, BaseFilter filter) {
        // 1. 取出当前的filterchain操作
        FilterChain chain = HistoryManager.getInstance().getCurrentRound();
        chain.setMutexesFilter(filter);
        chain.refresh();
        return applyFilterChain(src, chain, chain.getMutexesEndIndex());
    }

    /**
     * Throws RuntimeException for a non-adjust filter, and again when the refreshed chain has no
     * step for this adjust.
     */
    public Bitmap applyAdjust(Bitmap src, BaseFilter filter) {
        if (!(filter instanceof AdjustFilter)) {
            throw new RuntimeException("applyAdjustAction params error!");
        }
        Bitmap result = null;

        FilterChain chain = HistoryManager.getInstance().getCurrentRound();
        AdjustFilter adjustFilter = (AdjustFilter) filter;
        chain.setAdjustFilter(adjustFilter);

        chain.refresh();

        int actionIndex = chain.getAdjustFilterIndex(adjustFilter.getAdjust());
        if (actionIndex != -1) {
            result = applyFilterChain(src, chain, actionIndex);
        } else {
            throw new RuntimeException("Unknown operation(1)!");
        }
        return result;
    }

    /**
     * Reuses the cached bitmap for this action and reapplies only the remaining pieces on the GPU,
     * with that bitmap as both inputs, instead of rerunning the whole chain. Returns src when
     * filter is null or the adjust has no step; returns null when no cache is found or any later
     * piece is not an adjust filter.
     */
    public Bitmap applyFastAdjust(Bitmap src, AdjustFilter filter) {
        if (filter == null) {
            return src;
        }
        Bitmap result = null;

        FilterChain chain = HistoryManager.getInstance().getCurrentRound();
        chain.setAdjustFilter(filter);

        chain.refresh();

        int actionIndex = chain.getAdjustFilterIndex(filter.getAdjust());
        if (actionIndex != -1) {
            int applyIndex = -1;
            Pair<Integer, Bitmap> pair = chain.getAvailableCache(actionIndex);
            if (pair != null) {
                result = pair.second;
                // Example: a cache at index 4 gives applyIndex 5, so pieces 5 to the end are
                // applied on the cached bitmap.
                applyIndex = pair.first;
                applyIndex++;
            }

            // Collects each adjust name and progress only for the debug log.
            StringBuilder sb = new StringBuilder();
            if (result != null && applyIndex >= 0) {
                // 获取区间的Filter,
                ArrayList<TypedFilter> responseFilters = chain.getFilters();
                for (int i = applyIndex; i < responseFilters.size(); i++) {
                    TypedFilter typedFilter = responseFilters.get(i);
                    BaseFilter pieceFilter = typedFilter.filter;

                    // only adjust pieces can be applied on top of the cached bitmap
                    if (!(pieceFilter instanceof AdjustFilter)) {
                        return null;
                    }

                    sb.append("--> ");
                    sb.append(((AdjustFilter) pieceFilter).getAdjust());
                    sb.append(": ");
                    sb.append(pieceFilter.getProgress());

                    result = getGlProcessor().blend(result, result, pieceFilter);
                }
            }

            Logger.logDebug("fastAdjust: " + sb.toString());
            return result;
        } else {
            return src;
        }
    }


    /**
     * Starts a new history round with src as its starting image.
     */
    public void setSourceBitmap(Bitmap src) {
        HistoryManager.getInstance().newRound(src);
    }


    /**
     * Reports through the optional callback: onFailed when no rounds exist or the file does not
     * decode, otherwise onProgress after each filter and onProcessed with the final bitmap.
     * Filters of all rounds are applied in round order as one list, each taking the previous
     * output plus the decoded original as second bitmap.
     */
    public void applyToFile(File file, ProcessListener callback) {
        ArrayList<FilterChain> rounds = HistoryManager.getInstance().getRounds();
        if (rounds != null && rounds.size() > 0) {
            String srcPath = file.getAbsolutePath();
            Bitmap src = BitmapFactory.decodeFile(srcPath);
            if (src == null) {
                if (callback != null) {
                    callback.onFailed("src is null" + srcPath);
                }
                return;
            }
            Bitmap dst = Bitmap.createBitmap(src);

            List<BaseFilter> filters = new ArrayList<>();
            for (int j = 0; j < rounds.size(); j++) {
                FilterChain chain = rounds.get(j);
                List<BaseFilter> perRoundFilters = chain.getOrderFilters();
                if (perRoundFilters != null && perRoundFilters.size() > 0) {
                    filters.addAll(perRoundFilters);
                }
            }

            int size = filters.size();
            for (int i = 0; i < size; i++) {
                BaseFilter filter = filters.get(i);
                BaseFilter newFilter = filter;

                dst = applyFilter(newFilter, dst, src);
                if (callback != null) {
                    // Example: with three filters, progress is reported as 1/3, 2/3, then 3/3.
                    callback.onProgress(i + 1, size);
                }
            }

            if (callback != null) {
                callback.onProcessed(dst);
            }
        } else {
            if (callback != null) {
                callback.onFailed("rounds is empty");
            }
        }
    }

    public void release() {
        clearSteps();
        clearBackups();
        HistoryManager.getInstance().deleteBackup();
    }

    public void clearSteps() {
        HistoryManager.getInstance().clearHistoryFolder();
    }

    public void clearBackups() {
        HistoryManager.getInstance().clear();
    }

    /**
     * Null when HistoryManager has no current round.
     */
    public Bitmap getRoundBitmap() {
        FilterChain FilterChain = HistoryManager.getInstance().getCurrentRound();
        return FilterChain == null ? null : FilterChain.getRoundBitmap();
    }

    /**
     * Created on first use and reused for every later GPU blend.
     */
    public final GpuFilterConverter getGlProcessor() {
        if (glProcessor == null) {
            glProcessor = new GpuFilterConverter();
        }
        return glProcessor;
    }

    /**
     * Same lazy creation; the field is typed BitmapBlender but holds a GpuFilterConverter2.
     */
    public final BitmapBlender getNativeProcessor() {
        if (nativeProcessor == null) {
            nativeProcessor = new GpuFilterConverter2();
        }
        return nativeProcessor;
    }

    public List<HistoryStep> getFilterPieces() {
        return HistoryManager.getInstance().getHistorySteps(false);
    }

    public List<HistoryStep> getAllPieces() {
        return HistoryManager.getInstance().getHistorySteps(true);
    }

    /**
     * The instance is created when the holder class first loads, so every getInstance call returns
     * the same object.
     */
    public static class FilterManagerHolder {
        public static FilterManager instance = new FilterManager();

        public static FilterManager getInstance() {
            return instance;
        }
    }
}
