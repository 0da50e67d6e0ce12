/*
 * Holds the settings of a text sticker as plain mutable fields, each with a matching getter and
 * setter that only read or write it. Nothing here checks or links the fields, so a caller may set
 * any mix of colour, gradient and pattern, and whoever draws the text decides which of them wins.
 */
package com.github.dorvazo.models;

import android.graphics.Color;
import android.graphics.Shader;

/**
 * The look of a text sticker: typeface (category and file name), colour, size as a fraction of
 * the view width, and an optional gradient ("Linear" Horizontal/Vertical, "Radial", "Sweep") or
 * pattern image tiled a number of times across the width.
 */
public class Font {
    public String category;
    public String typeface;
    /**
     * Defaults to opaque white, so a new font shows before any colour is picked.
     */
    public int color = Color.WHITE;
    /**
     * With the default 0.1, a view 1080 pixels wide gets a text size of 108 pixels.
     */
    public float size = 0.1f;
    /**
     * Starts null; the getter returns this same array rather than a copy, so changing its elements
     * changes the font.
     */
    public String[] gradient;
    public String gradientType = "Linear";
    public String linearDirection = "Horizontal";
    public String patternPath;
    /**
     * The default of 1 lays one copy of the pattern across the width.
     */
    public int patternRepeats = 1;
    /**
     * REPEAT tiles the pattern image again past its own edges instead of stretching its last
     * pixels.
     */
    public Shader.TileMode patternMode = Shader.TileMode.REPEAT;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String[] getGradient() {
        return gradient;
    }

    public void setGradient(String[] gradient) {
        this.gradient = gradient;
    }

    public String getGradientType() {
        return gradientType;
    }

    public void setGradientType(String gradientType) {
        this.gradientType = gradientType;
    }

    public String getLinearDirection() {
        return linearDirection;
    }

    public void setLinearDirection(String linearDirection) {
        this.linearDirection = linearDirection;
    }

    public String getPatternPath() {
        return patternPath;
    }

    public void setPatternPath(String patternPath) {
        this.patternPath = patternPath;
    }

    public int getPatternRepeats() {
        return patternRepeats;
    }

    public void setPatternRepeats(int patternRepeats) {
        this.patternRepeats = patternRepeats;
    }

    public Shader.TileMode getPatternMode() {
        return patternMode;
    }

    public void setPatternMode(Shader.TileMode patternMode) {
        this.patternMode = patternMode;
    }
}
