package com.evvelix.camera.filter.model;

public class GroupBlendFilter extends BlendFilter {

    public GroupBlendFilter(String id, String blendMode) {
        // Id example: "g1" with "Screen" gives "g1-G-Screen"; the name is always "GroupBlend".
        super("BLEND", id + "-G-" + blendMode, "GroupBlend", "", "", "", false);
        this.blendMode = blendMode;
    }

    @Override
    public GroupBlendFilter copy() {
        // The stored id already carries the suffix, so it is set as is rather than built again.
        GroupBlendFilter copy = new GroupBlendFilter("", getBlendMode());
        copy.setId(getId());
        return copy;
    }
}
