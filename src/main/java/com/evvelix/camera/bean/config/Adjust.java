/*
 * Names the six image adjustment kinds as enum constants.
 */
package com.evvelix.camera.bean.config;

public enum Adjust {

    BRIGHTNESS,
    CONTRAST,
    SATURATION,
    SHARPEN,
    VIGNETTE,
    TEMPERATURE,
}
