/*
 * Holds one editing round's filters over a source bitmap and turns them into history rows and
 * cache keys. Three slots are the source of truth: the mutexes filter, the auto filter and a list
 * of adjust filters. refresh flattens these slots into the transient filters list, splitting a
 * group below 100 progress into the group plus an opacity entry. getAction, getAvailableCache,
 * getGroupSize and the index lookups read only that flattened list, so refresh, or restore after
 * deserialization, must run after any slot changes. Equality and hashing rest only on the
 * creation-time id.
 */
package app.history;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.evvelix.camera.bean.config.Adjust;
import com.evvelix.camera.bean.config.GroupFilterChildren;
import com.evvelix.camera.filter.model.AdjustFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BasicFilter;
import com.evvelix.camera.filter.model.FilterConfig;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.filter.model.OpacityFilter;

import ai.filter.BitmapFiles;
import ai.filter.Logger;

import history.HistoryManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FilterChain implements Serializable {
    private BaseFilter mutexesFilter;
    private BaseFilter autoFilter;
    /**
     * Flattened entries that come from the mutexes filter: 0 with none, 1 for a group at 100, 2
     * when an opacity entry follows. It reads 1 until refresh first runs.
     */
    private int mMutexesGroupSize = 1;// 这一轮的互斥滤镜个数

    /**
     * Not serialized, so it arrives null after deserialization until restore runs; refresh
     * rebuilds it wholesale.
     */
    public transient ArrayList<TypedFilter> filters = new ArrayList<>();
    /**
     * Adjust entries in insertion order; several methods cast every filter here to AdjustFilter.
     */
    private ArrayList<TypedFilter> adjustFilters = new ArrayList<>();
    /**
     * Creation time in milliseconds; it prefixes every action key and alone decides equals and
     * hashCode.
     */
    private final long id = System.currentTimeMillis();

    /**
     * Absolute path of the cached copy of the source bitmap, read back by getRoundBitmap.
     */
    private final String roundPixelFilePath;

    /**
     * Reuses the file HistoryManager keeps for originImageMd5 when it exists; otherwise writes
     * originBitmap there first, so chains for the same key share one file.
     */
    public FilterChain(Bitmap originBitmap, String originImageMd5) {
        File roundPixelFile = HistoryManager.getInstance().getHistoryFile(originImageMd5);
        if (roundPixelFile != null && roundPixelFile.exists()) {
            this.roundPixelFilePath = roundPixelFile.getAbsolutePath();
            Logger.logDebug("创建回合: 使用缓存");
        } else {
            roundPixelFile = HistoryManager.getInstance().saveBitmapToCache(originBitmap, originImageMd5);
            roundPixelFilePath = roundPixelFile.getAbsolutePath();
            BitmapFiles.loadBitmap(new File(roundPixelFilePath));
            Logger.logDebug("创建回合: 新建缓存");
        }
    }

    /**
     * Appends the group's blend mode, then each child id with its own blend mode prefixed by "2.",
     * e.g. blend "screen" with children 3 (mode "multiply") and 5 (none) gives
     * ":screen:3:2.multiply:5".
     */
    public final void appendGroupFilter(final GroupFilter group, StringBuilder actionBuilder) {
        String groupBlendMode = group.getBlendMode();
        if(!TextUtils.isEmpty(groupBlendMode)) {
            actionBuilder.append(":");
            actionBuilder.append(groupBlendMode);
        }
        List<GroupFilterChildren> children = group.getFilters();
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                GroupFilterChildren data = children.get(i);
                actionBuilder.append(":");
                actionBuilder.append(data.getId());
                FilterConfig filterConfig = data.getData();
                if(filterConfig != null) {
                    String blendMode = filterConfig.getBlendMode();
                    if(!TextUtils.isEmpty(blendMode)) {
                        actionBuilder.append(":");
                        actionBuilder.append("2.");
                        actionBuilder.append(blendMode);
                    }
                }
            }
        }
    }

    /**
     * Carries a group's partial progress as a separate flattened entry.
     */
    public final OpacityFilter createProgressFilter(int progress) {
        OpacityFilter opacityFilter = new OpacityFilter();
        opacityFilter.setProgress(progress);
        return opacityFilter;
    }

    /**
     * Returns null for anything but a GroupFilter. Otherwise it yields the group alone at progress
     * 100, or the group followed by an opacity entry with the same progress, e.g. 60 gives [group,
     * opacity 60]. The group object itself goes into the list.
     */
    public final List<BaseFilter> expandMutexesFilter(BaseFilter mutexesFilter) {
        // 1. 只处理GroupFilter
        // 2. 展开并隔离比率
        if(!(mutexesFilter instanceof GroupFilter)) {
            Logger.logError("parseMutexesFilter fail: Need a group filter");
            return null;
        }
        List<BaseFilter> expandList = new ArrayList<>();
        expandList.add(mutexesFilter);
        int progress = mutexesFilter.getProgress();
        if(progress != 100) {
            expandList.add(createProgressFilter(progress));
        }
        return expandList;
    }

    /**
     * The record's position and key come from the flattened filters list, so position must index
     * that list as built by refresh.
     */
    public HistoryStep createHistoryStep(TypedFilter entry, int position, boolean selected, boolean visible) {
        String filterName = entry.filter.getName();
        int progress = entry.filter.getProgress();
        Uri thumbUri = entry.filter.getThumbUri();
        ActionRecord record = new ActionRecord(
                getId(), position,
                getAction(position), entry
        );
        return new HistoryStep(filterName, progress, thumbUri, selected, visible, record);
    }

    /**
     * Returns null on null or empty input, so callers check size before addAll; each filter object
     * is wrapped as it is.
     */
    public final List<TypedFilter> wrapWithType(List<BaseFilter> filters, int type) {
        if(filters == null || filters.size() <= 0) {
            return null;
        }
        List<TypedFilter> list = new ArrayList<>();
        for(int i=0; i<filters.size(); i++) {
            list.add(new TypedFilter(type, filters.get(i)));
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterChain chain = (FilterChain) o;
        return id == chain.id;
    }

    /**
     * Builds the key for entries 0 through currentPosition inclusive, e.g. id 42 with a group "7"
     * in "screen" and opacity "8" at 60 gives "42&7:screen&8:60". Returns "" when out of range and
     * skips null filters. getAvailableCache uses it as the cache key.
     */
    public String getAction(final int currentPosition) {
        if(currentPosition < 0 || currentPosition > filters.size()-1) {
            Logger.logError("getAction() params error: currentPosition= " + currentPosition + " FilterList size= " + filters.size());
            return "";
        }
        StringBuilder actionBuilder = new StringBuilder();
        actionBuilder.append(getId());
        for(int i=0; i<=currentPosition; i++) {
            BaseFilter filter = filters.get(i).filter;
            if(filter == null) {
                continue;
            }
            // Progress enters the key only for these two kinds, so changing another filter's
            // progress leaves its key unchanged.
            if ((filter instanceof AdjustFilter) || (filter instanceof OpacityFilter)) {
                actionBuilder.append("&");
                actionBuilder.append(filter.getActionId());
                actionBuilder.append(":");
                actionBuilder.append(filter.getProgress());
            } else {
                actionBuilder.append("&");
                actionBuilder.append(filter.getActionId());
                if(filter instanceof GroupFilter) {
                    appendGroupFilter((GroupFilter)filter, actionBuilder);
                }
            }
        }
        return actionBuilder.toString();
    }

    /**
     * Searches the flattened list and compares Adjust by reference; it returns -1 when the filter
     * is absent or when refresh has not run since setAdjustFilter.
     */
    public int getAdjustFilterIndex(Adjust adjust) {
        for (int i = 0; i < filters.size(); i++) {
            BaseFilter filter = filters.get(i).filter;
            if ((filter instanceof AdjustFilter) && ((AdjustFilter)filter).getAdjust() == adjust) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads adjustFilters directly, so it sees setAdjustFilter changes without a refresh; any
     * entry holding another filter type throws ClassCastException.
     */
    public List<AdjustFilter> getAdjustFilters() {
        List<AdjustFilter> result = new ArrayList<>();
        for (int i = 0; i < adjustFilters.size(); i++) {
            result.add((AdjustFilter) adjustFilters.get(i).filter);
        }
        return result;
    }

    /**
     * Returns the key for the whole flattened list, or "" when the list is empty.
     */
    public String getAllActions() {
        int position = filters.size() - 1;
        if(position < 0) {
            return "";
        }
        return getAction(position);
    }

    /**
     * Returns the first BasicFilter position in the flattened list; without one, it falls back to
     * the last mutexes entry, e.g. 1 for a group split with opacity, else 0.
     */
    public int getAutoIndex() {
        int autoIndex = -1;
        for (int i = 0; i < filters.size(); i++) {
            BaseFilter filter = filters.get(i).filter;
            if (filter instanceof BasicFilter) {
                autoIndex = i;
                break;
            }
        }
        if(autoIndex == -1) {
            autoIndex = getMutexesEndIndex();
        }
        return autoIndex;
    }

    /**
     * 获取g当前位置之前的最近的可用的缓存bitmap
     */
    public Pair<Integer, Bitmap> getAvailableCache(final int currentPosition) {
        if(currentPosition < 0 || currentPosition > filters.size()-1) {
            return null;
        }
        // Walks back from currentPosition so the longest cached prefix wins, e.g. position 3 with
        // only position 1 cached returns (1, bitmap); it returns null when nothing loads.
        for(int i=currentPosition; i>=0; i--) {
            BaseFilter filter = filters.get(i).filter;
            if(filter != null) {
                String action = getAction(i);
                Bitmap cacheBitmap = HistoryManager.getInstance().loadBitmap(action);
                if(cacheBitmap != null) {
                    return new Pair<>(i, cacheBitmap);
                }else {
                    Logger.logError("缓存文件已损坏");
                }
            }
        }
        return null;
    }

    /**
     * Only type 0 entries report a group size, which is mMutexesGroupSize from the last refresh;
     * every other entry and any out-of-range index returns -1.
     */
    public int getGroupSize(int adapterPosition) {
        if(adapterPosition >= filters.size() || adapterPosition < 0) {
            return -1;
        }
        TypedFilter typedFilter = filters.get(adapterPosition);
        return typedFilter.type == 0?mMutexesGroupSize:-1;
    }

    /**
     * Builds one selected row for the whole mutexes group, then, if includeAdjustList, one
     * unselected row for auto and for each adjust entry. Positions advance once per flattened
     * entry, so they match filters only when refresh ran on the same slots.
     */
    public List<HistoryStep> getHistorySteps(boolean visible, boolean includeAdjustList) {
        List<HistoryStep> steps = new ArrayList<>();
        int index = 0;
        if (mutexesFilter != null) {
            String mutexesFilterName = mutexesFilter.getName();
            Uri mutexesFilterIconUri = mutexesFilter.getThumbUri();
            List<BaseFilter> expandList = expandMutexesFilter(mutexesFilter);
            // 按组处理
            if(expandList != null && expandList.size() > 0) {
                List<TypedFilter> mutexesFilterEntries = wrapWithType(expandList, 0);
                int listSize = mutexesFilterEntries.size();
                int progress = -1;
                // When an opacity entry exists, its progress is pushed onto every entry in the
                // group.
                if(listSize > 1) {
                    progress = mutexesFilterEntries.get(listSize-1).filter.getProgress();
                }
                // The row's record holds the object returned by copy(), not mutexesFilter, and the
                // group progress is set on it below.
                TypedFilter mutexesEntry = new TypedFilter(0,
                        (BaseFilter) mutexesFilter.copy());
                int currentGroupProgress = 100;
                for(int i=0; i<listSize; i++) {
                    TypedFilter entry = mutexesFilterEntries.get(i);
                    if(progress >= 0) {
                        entry.filter.setProgress(progress);
                    }
                    if(i == 0) {
                        currentGroupProgress = entry.filter.getProgress();
                    }
                    // Only the last entry emits the row, so [group, opacity 60] yields one row at
                    // position 1 with progress 60, whose key covers both entries.
                    if(i == listSize-1) {// 组结束
                        mutexesEntry.filter.setProgress(currentGroupProgress);
                        ActionRecord groupRecord = new ActionRecord(getId(), index,
                                getAction(index), mutexesEntry);
                        HistoryStep historyStep = new HistoryStep(mutexesFilterName,
                                currentGroupProgress, mutexesFilterIconUri,
                                true, visible, groupRecord);
                        steps.add(historyStep);
                    }
                    index++;
                }
            }
        }

        if (includeAdjustList) {
            if (autoFilter != null) {
                // Type 9 matches the tag that refresh gives the auto entry, so keys and positions
                // agree.
                TypedFilter entry = new TypedFilter(9, autoFilter);
                HistoryStep filterEntry = createHistoryStep(entry, index, false, visible);
                steps.add(filterEntry);
                index++;
            }

            if (adjustFilters != null && adjustFilters.size() > 0) {
                for (int i = 0; i < adjustFilters.size(); i++) {
                    TypedFilter typedFilter = adjustFilters.get(i);
                    HistoryStep filterEntry = createHistoryStep(typedFilter, index, false, visible);
                    steps.add(filterEntry);
                    index++;
                }
            }
        }

        return steps;
    }

    /**
     * Returns the slots in order (mutexes, auto, then adjust entries) without the opacity split,
     * skipping null wrappers.
     */
    public List<BaseFilter> getOrderFilters() {
        List<BaseFilter> sortFilters = new ArrayList<>();
        if (mutexesFilter != null) {
            sortFilters.add(mutexesFilter);
        }
        if (autoFilter != null) {
            sortFilters.add(autoFilter);
        }
        if (adjustFilters != null && adjustFilters.size() > 0) {
            for (int i = 0; i < adjustFilters.size(); i++) {
                TypedFilter typedFilter = adjustFilters.get(i);
                if(typedFilter != null) {
                    sortFilters.add(typedFilter.filter);
                }
            }
        }
        return sortFilters;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Rebuilds filters in fixed order: mutexes entries (type 0), auto (type 9), then adjust
     * entries. mMutexesGroupSize resets to 0 first, so it stays 0 when there is no group.
     */
    public void refresh() {
        if(filters == null) {
            filters = new ArrayList<>();
        }
        filters.clear();
        mMutexesGroupSize = 0;
        if (mutexesFilter != null) {
            List<BaseFilter> expandList = expandMutexesFilter(mutexesFilter);
            if(expandList != null && expandList.size() > 0) {
                mMutexesGroupSize = expandList.size();
                filters.addAll(wrapWithType(expandList, 0));
            }
        }
        if (autoFilter != null) {
            filters.add(new TypedFilter(9, autoFilter));
        }
        if (adjustFilters != null && adjustFilters.size() > 0) {
            filters.addAll(adjustFilters);
        }
    }

    /**
     * Needed after deserialization because filters is transient and arrives null.
     */
    public void restore() {
        filters = new ArrayList<>();
        refresh();
    }

    /**
     * Replaces the entry with the same Adjust, compared by reference, in its current position, or
     * appends when none matches. Call refresh afterwards so the flattened list sees the change.
     */
    public void setAdjustFilter(AdjustFilter filter) {
        boolean find = false;
        for (int i = 0; i < adjustFilters.size(); i++) {
            AdjustFilter adjustFilter = (AdjustFilter) adjustFilters.get(i).filter;
            if (adjustFilter.getAdjust() == filter.getAdjust()) {
                adjustFilters.set(i, new TypedFilter(11, filter));
                find = true;
                break;
            }
        }
        if (!find) {
            adjustFilters.add(new TypedFilter(11, filter));
        }
    }

    /**
     * A null list leaves the entries unchanged and an empty one clears them; entries keep their
     * own type tags.
     */
    public void setAdjustFilters(List<TypedFilter> filters) {
        if (filters != null) {
            adjustFilters.clear();
            if (filters.size() > 0) {
                adjustFilters.addAll(filters);
            }
        }
    }

    public void setAuto(BasicFilter auto) {
        this.autoFilter = auto;
    }

    public BaseFilter getAutoFilter() {
        return autoFilter;
    }

    public ArrayList<TypedFilter> getFilters() {
        return filters;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns 0 with no group or a single entry, and 1 when an opacity entry follows.
     */
    public int getMutexesEndIndex() {
        return mMutexesGroupSize == 0?0:mMutexesGroupSize - 1;
    }

    public BaseFilter getMutexesFilter() {
        return mutexesFilter;
    }

    public void setMutexesFilter(BaseFilter mutexesFilter) {
        this.mutexesFilter = mutexesFilter;
    }
    /**
     * Decodes the cached file again on every call.
     */
    public Bitmap getRoundBitmap(){
        return BitmapFiles.loadBitmap(new File(roundPixelFilePath));
    }
}
