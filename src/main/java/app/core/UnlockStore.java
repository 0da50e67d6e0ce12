/*
 * Reads and writes one set of unlock id strings under the "sp_unlock_ids" key of the shared
 * preferences.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import app.media2.Prefs;

public class UnlockStore {
    public static Set<String> getUnlockIds(Context context) {
        // Returns a new empty HashSet when nothing is stored; SharedPreferences does not allow
        // changes to a returned stored set, so copy it before editing.
        return Prefs.getPreferences(context).getStringSet("sp_unlock_ids", new HashSet<String>());
    }

    public static void saveUnlockIds(Context context, Set<String> ids) {
        SharedPreferences preferences = Prefs.getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet("sp_unlock_ids", ids);
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.apply();
    }

    public static void clearUnlocks(Context context) {
        // Does nothing; stored ids are kept.
    }
}
