/*
 * Filter carrying a map from parameter names to integer values; copy hands the same map object to
 * the new instance, so changing one changes both.
 */
package com.evvelix.camera.filter.model;

import java.util.HashMap;

public class MapFilter extends BaseFilter {

    private HashMap<String, Integer> filterParams;

    public MapFilter(String type, String id, String name, String thumb, boolean isPro, HashMap<String, Integer> params) {
        super(type, id, name, thumb, isPro);
        this.filterParams = params;
    }

    @Override
    public MapFilter copy() {
        return new MapFilter(getType(), getId(), getName(), getThumb(), isPro(), getFilterParams());
    }

    public HashMap<String, Integer> getFilterParams() {
        return filterParams;
    }
}
