/*
 * Serializable settings bag that stores blend mode, config string and intensity as strings in one
 * map, plus a separate list of named integer adjustments. Typed getters read the map and setters
 * write into it.
 */
package com.evvelix.camera.filter.model;

import android.text.TextUtils;

import app.filter.convert.ObjectPair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FilterConfig implements Serializable {

    /**
     * Created empty by the no-argument constructor; the other constructor keeps whatever map it is
     * given, including null.
     */
    private HashMap<String, String> dictionary;
    private ArrayList<ObjectPair<String, Integer>> adjusts;

    public FilterConfig() {
        this.dictionary = new HashMap<>();
    }

    public FilterConfig(HashMap<String, String> params, ArrayList<ObjectPair<String, Integer>> adjusts) {
        this.dictionary = params;
        this.adjusts = adjusts;
    }

    public String getBlendMode() {
        if (dictionary != null) {
            // Returns "" only when the map itself is null; a missing key yields null.
            return dictionary.get("blend_mode");
        }
        return "";
    }

    public String getConfigString() {
        if (dictionary != null) {
            return dictionary.get("configString");
        }
        return "";
    }

    /**
     * Gives -1.0f when the map is null, the value is missing or empty, or the text does not parse;
     * "0.5" yields 0.5f, while "abc" prints a stack trace and yields -1.0f.
     */
    public float getIntensity() {
        if (dictionary != null) {
            String value = dictionary.get("intensity");
            if (!TextUtils.isEmpty(value)) {
                try {
                    return Float.valueOf(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1.0f;
    }

    public final HashMap<String, String> getDictionary() {
        return dictionary;
    }

    public FilterConfig copy() {
        // The entries are copied into a new HashMap so edits to the copy's map stay apart, but the
        // adjust list is the same object in both.
        return new FilterConfig(new HashMap<String, String>(getDictionary()), getAdjust());
    }

    public ArrayList<ObjectPair<String, Integer>> getAdjust() {
        return adjusts;
    }

    public void setAdjustParams(ArrayList<ObjectPair<String, Integer>> adjusts) {
        this.adjusts = adjusts;
    }

    public void setBlendMode(String blendMode) {
        dictionary.put("blend_mode", blendMode);
    }

    public void setConfigString(String configString) {
        dictionary.put("configString", configString);
    }

    public void setIntensity(float intensity) {
        // Stored as text, e.g. 0.75f becomes "0.75", which getIntensity parses back.
        dictionary.put("intensity", String.valueOf(intensity));
    }


}
