/*
 * Wraps an Adjust value as a filter whose id is "Adjust-" plus the adjust's name, and stores the
 * given starting value as its progress.
 */
package com.evvelix.camera.filter.model;

import android.net.Uri;

import com.evvelix.camera.bean.config.Adjust;

public class AdjustFilter extends BaseFilter {

    private Adjust adjust;

    public AdjustFilter(Adjust adjust, int val, String icon) {
        // A null adjust gives id "Adjust-" and an empty name instead of failing.
        super("Adjust", "Adjust-" + (adjust == null ? "" : adjust.name()), adjust == null ? "" : adjust.name(), icon, false);
        this.adjust = adjust;
        setProgress(val);
    }

    @Override
    public BaseFilter copy() {
        return null;
    }

    public Adjust getAdjust() {
        return adjust;
    }

    /**
     * The thumbnail resolves straight under the asset root, with no filters folder and no remote
     * fallback as in the base class.
     */
    @Override
    public Uri getThumbUri() {
        return Uri.parse("file:///android_asset/" + getThumb());
    }
}
