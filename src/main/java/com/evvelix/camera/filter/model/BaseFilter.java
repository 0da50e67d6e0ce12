/*
 * Abstract, serializable base for every filter kind, holding identity (type, id, name), a
 * thumbnail name, a pro flag and UI state such as collected, selected and a progress value.
 * Subclasses add their own data and supply copy; those that rebuild through constructors leave
 * progress, extra, adjusts and the collected and selected flags at their defaults on the copy.
 * Equality rests on id and type only.
 */
package com.evvelix.camera.filter.model;

import android.net.Uri;
import android.text.TextUtils;

import app.filter.convert.ObjectPair;
import app.filter5.ResManager;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BaseFilter implements Serializable {

    private String type;
    private String id;
    private String name;
    private String thumb;
    private boolean pro;
    private Object extra;
    private boolean isCollected;
    /**
     * Defaults to 100; AdjustFilter overwrites it with its starting value.
     */
    private int progress = 100;
    private ArrayList<ObjectPair<String, Integer>> adjusts;
    private boolean select;

    public BaseFilter() {
    }

    public BaseFilter(String type, String id, String name, String thumb, boolean isPro) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.thumb = thumb;
        this.pro = isPro;
    }

    public abstract Object copy();

    /**
     * Key for the applied action; the base returns the id, while BlendFilter and OpacityFilter
     * append a suffix so one id can map to different actions.
     */
    public String getActionId() {
        return id;
    }

    public ArrayList<ObjectPair<String, Integer>> getAdjusts() {
        return adjusts;
    }

    public Object getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public String getThumb() {
        return thumb;
    }

    public Uri getThumbUri() {
        // Prefers a bundled asset under the filters folder; otherwise asks ResManager for a remote
        // URL for the same thumb name.
        if (ResManager.getInstance().isAssetExists(getThumb())) {
            return Uri.parse("file:///android_asset/filters" + ResManager.fileSeparator + getThumb());
        } else {
            return Uri.parse(ResManager.getInstance().getThumbUrl(getThumb()));
        }
    }

    public String getType() {
        return type;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public boolean isPro() {
        return pro;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAdjusts(ArrayList<ObjectPair<String, Integer>> adjusts) {
        this.adjusts = adjusts;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    public void setProgress(int curProgress) {
        this.progress = curProgress;
    }

    public void setSelect(boolean selected) {
        this.select = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BaseFilter) {
            BaseFilter other = (BaseFilter) obj;
            String id = other.getId();
            String type = other.getType();
            // Only the other filter's id and type are checked; if either is null or empty the
            // result is false, even when an object is compared with itself.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
                // Case-insensitive on both fields: id "A1" with type "lut" equals id "a1" with
                // type "LUT". A null id on this side yields false, since equalsIgnoreCase(null) is
                // false.
                return id.equalsIgnoreCase(getId()) && type.equalsIgnoreCase(getType());
            }
        }
        return false;
    }

}
