/*
 * Plain filter with only the shared fields; copy makes a new instance from type, id, name, thumb
 * and pro flag.
 */
package com.evvelix.camera.filter.model;

public class BasicFilter extends BaseFilter {

    public BasicFilter(String type, String id, String name, String thumb, boolean isPro) {
        super(type, id, name, thumb, isPro);
    }

    @Override
    public BasicFilter copy() {
        return new BasicFilter(getType(), getId(), getName(), getThumb(), isPro());
    }
}
