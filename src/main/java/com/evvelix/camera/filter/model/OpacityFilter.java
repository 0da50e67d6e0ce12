/*
 * Fixed filter with type "Opacity" and id "opacity"; its action id adds a suffix, giving
 * "opacity.opacity", and each copy is a new instance.
 */
package com.evvelix.camera.filter.model;

public class OpacityFilter extends BaseFilter {

    public OpacityFilter() {
        super("Opacity", "opacity", "opacity", "", false);
    }

    @Override
    public OpacityFilter copy() {
        return new OpacityFilter();
    }

    @Override
    public String getActionId() {
        return getId() + ".opacity";
    }
}
