/*
 * Filter holding a filter name and a list of string parameters beside the shared fields; copy
 * builds a new instance that shares the same parameter list object, so edits through either show
 * in both.
 */
package com.evvelix.camera.filter.model;

import java.util.List;

public class NamedFilter extends BaseFilter {

    private String filterName;
    private List<String> filterParams;

    public NamedFilter(String type, String id, String name, String thumb, boolean isPro, String filterName, List<String> params) {
        super(type, id, name, thumb, isPro);
        this.filterName = filterName;
        this.filterParams = params;
    }

    @Override
    public NamedFilter copy() {
        return new NamedFilter(getType(), getId(), getName(), getThumb(), isPro(), getFilterName(), getFilterParams());
    }

    public String getFilterName() {
        return filterName;
    }

    public List<String> getFilterParams() {
        return filterParams;
    }
}
