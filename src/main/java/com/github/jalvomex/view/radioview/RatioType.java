package com.github.jalvomex.view.radioview;

/**
 * Which side of a RatioFrameLayout stays as measured: WIDTH keeps the width and derives the
 * height; FIT takes the largest box of the ratio that fits inside the measured space.
 */
public enum RatioType {
    WIDTH(0),
    FIT(1);

    public final int value;

    RatioType(int value) {
        this.value = value;
    }

    public static RatioType valueOf(int value) {
        for (RatioType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return WIDTH;
    }
}
