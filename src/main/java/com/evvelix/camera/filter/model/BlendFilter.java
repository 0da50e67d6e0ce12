/*
 * Filter backed by a bitmap file loaded through ResManager and a blend mode name that defaults to
 * "Multiply".
 */
package com.evvelix.camera.filter.model;

import android.graphics.Bitmap;

import app.filter5.ResManager;

public class BlendFilter extends BaseFilter {

    private String desc;
    private String file;
    /**
     * Protected so GroupBlendFilter can set it directly in its constructor.
     */
    protected String blendMode = "Multiply";

    public BlendFilter(String type, String id, String name, String thumb, String desc, String file, boolean isPro) {
        super(type, id, name, thumb, isPro);
        this.desc = desc;
        this.file = file;
    }

    @Override
    public BlendFilter copy() {
        BlendFilter bf = new BlendFilter(getType(), getId(), getName(), getThumb(), getDesc(), getFile(), isPro());
        // The mode is not a constructor argument, so it is copied separately; without this the
        // copy would fall back to "Multiply".
        bf.setBlendMode(getBlendMode());
        return bf;
    }

    @Override
    public String getActionId() {
        // Including the mode gives one file distinct actions per mode, e.g. id "paper" with
        // "Screen" yields "paper.Screen".
        return getId() + "." + blendMode;
    }

    public Bitmap getBlendBitmap() {
        return ResManager.getInstance().loadFilterBitmap(getFile());
    }

    public String getBlendMode() {
        return blendMode;
    }

    public String getDesc() {
        return desc;
    }

    public String getFile() {
        return file;
    }

    public void setBlendMode(String blendMode) {
        this.blendMode = blendMode;
    }
}
