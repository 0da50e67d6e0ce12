/*
 * Filter entry for a blend mode whose thumbnail is an app asset; it keeps its own name and a
 * separate filter name next to the base filter data.
 */
package com.evvelix.camera.bean.config;

import android.net.Uri;

import com.evvelix.camera.filter.model.BaseFilter;

public class BlendModeFilter extends BaseFilter {
    private String filterName;
    private String name;

    public BlendModeFilter(String name, String filterName, String thumb) {
        // The group is fixed to BlendMode and the id gets a BlendMode- prefix, so the name Soft
        // gives the id BlendMode-Soft.
        super("BlendMode", "BlendMode-" + name, name, thumb, false);
        this.filterName = filterName;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getFilterName() {
        return filterName;
    }

    @Override
    public Uri getThumbUri() {
        return Uri.parse("file:///android_asset/" + getThumb());
    }

    @Override
    public BaseFilter copy() {
        return new BlendModeFilter(getName(), getFilterName(), getThumb());
    }
}
