/*
 * Holds the whole filter configuration: a timestamp, base URLs for packages and thumbnails, filter
 * groups, categories, index entries and three filter lists. The three filter-list getters hand out
 * new lists filled with copy results, so callers get new BaseFilter objects rather than the stored
 * ones. The getSrc variants return the stored lists themselves. Categories, filter groups and
 * index entries are returned as stored.
 */
package com.evvelix.camera.bean.config;

import com.evvelix.camera.filter.model.BaseFilter;

import java.util.ArrayList;
import java.util.List;

public class Summary {
    private long timestamp;
    private String packageBaseURL;
    private String thumbBaseURL;
    private FilterGroupInfo filterGroups;
    private List<BaseFilter> filters;
    private List<BaseFilter> chainedFilters;
    private List<CategoryInfo> categories;
    private List<BaseFilter> blendModeFilters;
    private List<HomeIndexBean> indexFilters;

    public Summary(long timestamp, String packageBaseURL, String thumbBaseURL,
                   FilterGroupInfo filterGroups,
                   List<BaseFilter> filters,
                   List<BaseFilter> chainedFilters,
                   List<CategoryInfo> categories,
                   List<BaseFilter> blendModeFilters,
                   List<HomeIndexBean> indexFilters) {
        this.timestamp = timestamp;
        this.packageBaseURL = packageBaseURL;
        this.thumbBaseURL = thumbBaseURL;
        this.filterGroups = filterGroups;
        this.filters = filters;
        this.chainedFilters = chainedFilters;
        this.categories = categories;
        this.blendModeFilters = blendModeFilters;
        this.indexFilters = indexFilters;
    }

    /**
     * 获取拷贝
     */
    private List<BaseFilter> getCopy(List<BaseFilter> list) {
        if (list == null) return null;
        List<BaseFilter> newlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) newlist.add((BaseFilter) list.get(i).copy());
        return newlist;
    }

    public List<BaseFilter> getBlendModeFilters() {
        return getCopy(blendModeFilters);
    }

    public List<CategoryInfo> getCategories() {
        return categories;
    }

    public List<BaseFilter> getChainedFilters() {
        return getCopy(chainedFilters);
    }

    public FilterGroupInfo getFilterGroups() {
        return filterGroups;
    }

    public List<BaseFilter> getFilters() {
        return getCopy(filters);
    }
    public List<HomeIndexBean> getIndexFilters() {
        return indexFilters;
    }


    public String getPackageBaseURL() {
        return packageBaseURL;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in every later
     * getBlendModeFilters copy; the same holds for the other getSrc methods.
     */
    public List<BaseFilter> getSrcBlendModeFilters() {
        return blendModeFilters;
    }

    public List<BaseFilter> getSrcChainedFilters() {
        return chainedFilters;
    }

    public List<BaseFilter> getSrcFilters() {
        return filters;
    }

    public String getThumbBaseURL() {
        return thumbBaseURL;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
