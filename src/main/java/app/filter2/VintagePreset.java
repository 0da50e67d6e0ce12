/*
 * Preset item that builds a GrainFilterGroup and sets its starting values. AMOUNT 6 becomes a
 * level of 0.6 after the group's /10 scaling, and BRIGHTNESS 5 is forwarded to the FilterChain,
 * which maps it to 0.06*5 - 0.3 = 0.0.
 */
package app.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class VintagePreset extends FilterItem2 {

    public VintagePreset(Context context) {
        filter =  createFilter(context);

    }

    public BasicFilter createFilter(Context context) {
        filter = new GrainFilterGroup(context);
        ((GrainFilterGroup)filter).setParameter(FilterItem2.AMOUNT, 6.0f);
        ((GrainFilterGroup)filter).setParameter(FilterItem2.BRIGHTNESS, 5.0f);
        return filter;
    }

}
