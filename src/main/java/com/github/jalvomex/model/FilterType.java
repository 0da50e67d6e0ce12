/*
 * Filters a FilterItem can name; FilterItem.initFilter builds the matching effect.
 */
package com.github.jalvomex.model;

public enum FilterType {
    NONE,
    CAMEO,
    GRAY,
    KUWAHARA,
    SNOW,
    //LUT
    LUT1,
    LUT2,
    LUT3,
    LUT4,
    LUT5
}
