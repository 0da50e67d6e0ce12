/*
 * Filter made of a list of child filter entries, with an optional blend mode, filter name,
 * parameter list, config string and recommend flag set after construction. copy duplicates the
 * children one by one through copyFilters and then carries over the recommend flag and blend mode.
 */
package com.evvelix.camera.filter.model;

import com.evvelix.camera.bean.config.GroupFilterChildren;

import java.util.ArrayList;
import java.util.List;

public class GroupFilter extends BaseFilter {

    private List<GroupFilterChildren> filters;
    private String blendMode;
    private String filterName;
    private List<String> filterParams;
    private boolean recommend;
    private String configString;

    public GroupFilter(String type, String id, String name, String thumb, boolean isPro, List<GroupFilterChildren> filters) {
        super(type, id, name, thumb, isPro);
        this.filters = filters;
    }

    /**
     * Returns a new list of per-child copies in the original order, or an empty list when there
     * are no children, never null.
     */
    public final List<GroupFilterChildren> copyFilters() {
        List<GroupFilterChildren> children = new ArrayList<>();
        if (filters != null) {
            for (int i = 0; i < filters.size(); i++) {
                children.add(filters.get(i).copy());
            }
        }
        return children;
    }

    @Override
    public GroupFilter copy() {
        GroupFilter gf = new GroupFilter(getType(), getId(), getName(), getThumb(), isPro(), copyFilters());
        // The recommend flag and blend mode are not constructor arguments, so they are set after
        // building the copy.
        gf.setRecommend(isRecommend());
        gf.setBlendMode(getBlendMode());
        return gf;
    }

    public String getBlendMode() {
        return blendMode;
    }

    public String getConfigString() {
        return configString;
    }

    public String getFilterName() {
        return filterName;
    }

    public List<String> getFilterParams() {
        return filterParams;
    }

    public List<GroupFilterChildren> getFilters() {
        return filters;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setBlendMode(String blendMode) {
        this.blendMode = blendMode;
    }

    public void setConfigString(String configString) {
        this.configString = configString;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterParams(List<String> filterParams) {
        this.filterParams = filterParams;
    }

    public void setFilters(List<GroupFilterChildren> filters) {
        this.filters = filters;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

}
