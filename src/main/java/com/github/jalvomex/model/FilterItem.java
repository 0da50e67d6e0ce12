/*
 * Describes one filter choice for a picker: a drawable resource, a display name and a FilterType,
 * with initFilter turning the type into an EffectFilter object.
 */
package com.github.jalvomex.model;

import filter.CameoFilter;
import filter.GrayFilter;
import filter.EffectFilter;
import filter.KuwaharaFilter;
import filter.RestoreHelper;
import filter.SnowFilter;

public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /**
     * Each call returns a separate new filter object. NONE, and any type without a case, returns
     * null, which callers must treat as no effect. LUT1 to LUT5 map in order to RestoreHelper
     * types A to E, so LUT3 yields a RestoreHelper built with type C.
     */
    public EffectFilter initFilter(){
        switch (type){
            case NONE:
            default:
                return null;
            case GRAY:
                return new GrayFilter();
            case SNOW:
                return new SnowFilter();
            case CAMEO:
                return new CameoFilter();
            case KUWAHARA:
                return new KuwaharaFilter();
            case LUT1:
                return new RestoreHelper(RestoreHelper.LutType.A);
            case LUT2:
                return new RestoreHelper(RestoreHelper.LutType.B);
            case LUT3:
                return new RestoreHelper(RestoreHelper.LutType.C);
            case LUT4:
                return new RestoreHelper(RestoreHelper.LutType.D);
            case LUT5:
                return new RestoreHelper(RestoreHelper.LutType.E);
        }
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public FilterType getType() {
        return type;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(FilterType type) {
        this.type = type;
    }
}
