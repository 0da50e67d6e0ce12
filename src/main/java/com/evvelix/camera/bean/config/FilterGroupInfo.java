/*
 * Pairs two string lists, the internal LUT list and the portrait editor list, both stored and
 * returned as the same list objects without copying.
 */
package com.evvelix.camera.bean.config;

import java.util.List;

public class FilterGroupInfo {
    private List<String> internalLUTs;
    private List<String> portraitEditorFilters;

    public FilterGroupInfo(List<String> internalLUTs, List<String> portraitEditorFilters) {
        this.internalLUTs = internalLUTs;
        this.portraitEditorFilters = portraitEditorFilters;
    }

    public List<String> getInternalLUTs() {
        return internalLUTs;
    }

    public List<String> getPortraitEditorFilters() {
        return portraitEditorFilters;
    }
}
