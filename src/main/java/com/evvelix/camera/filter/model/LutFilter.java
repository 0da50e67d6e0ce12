/*
 * Filter backed by an image file named in the entry; getLutBitmap loads that file through
 * ResManager on each call, and copy rebuilds the entry from its type, id, name, thumb,
 * description, file and pro flag.
 */
package com.evvelix.camera.filter.model;

import android.graphics.Bitmap;

import app.filter5.ResManager;

public class LutFilter extends BaseFilter {

    private String desc;
    private String file;

    public LutFilter(String type, String id, String name, String thumb, String desc, String file, boolean isPro) {
        super(type, id, name, thumb, isPro);
        this.desc = desc;
        this.file = file;
    }

    @Override
    public LutFilter copy() {
        return new LutFilter(getType(), getId(), getName(), getThumb(), getDesc(), getFile(), isPro());
    }

    public String getDesc() {
        return desc;
    }

    public String getFile() {
        return file;
    }

    public Bitmap getLutBitmap() {
        return ResManager.getInstance().loadFilterBitmap(getFile());
    }
}
