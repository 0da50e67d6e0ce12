/*
 * Wraps one private SharedPreferences file for AdManager, IntroPrefs, NetworkUtil and VipPrefs:
 * get and put pick the typed accessor from the runtime class of the default or the value, and
 * getObject and putObject store any object as a Gson JSON string. A key must therefore always be
 * read with a default of the same type it was written with.
 */
package app.media2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The app's shared preferences: typed values by the type of their default, and objects as JSON.
 */
public final class Prefs {
    public static final String FILE_NAME = "app_prefs";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads key as the type of defaultValue.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = getPreferences(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any default that is not an Integer, Boolean, Float or Long is read as a String, so a
        // null default gives null for a missing key.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after put already sees the new value.
        editor.apply();
    }

    /**
     * Reads an object stored by putObject; null when absent or unreadable.
     */
    public static <T> T getObject(Context context, String key, TypeToken<T> type) {
        String json = getPreferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Gson needs the TypeToken's full Type to rebuild generic objects such as lists; a
            // malformed string throws a runtime exception, which is turned into null below.
            return new Gson().fromJson(json, type.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void putObject(Context context, String key, Object value) {
        getPreferences(context).edit().putString(key, new Gson().toJson(value)).apply();
    }
}
