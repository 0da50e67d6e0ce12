/*
 * Fixed placeholder filter with type "Empty", id "Empty_ID" and no thumbnail; each copy is a fresh
 * instance.
 */
package com.evvelix.camera.filter.model;

public class EmptyFilter extends BaseFilter {

    public EmptyFilter() {
        super("Empty", "Empty_ID", "Empty", "", false);
    }

    @Override
    public BaseFilter copy() {
        return new EmptyFilter();
    }
}
