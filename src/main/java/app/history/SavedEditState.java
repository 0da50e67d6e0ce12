/*
 * Serializable snapshot of an edit session: the rounds, a string-to-string action map, the source
 * picture and the hdBitmapFile. The picture Uri is kept as its string and parsed back on each
 * getOriginPicUri call; a null uri makes the constructor throw. Rounds need restore after reading
 * back.
 */
package app.history;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SavedEditState implements Serializable {
    private ArrayList<FilterChain> rounds;
    private HashMap<String, String> actions;
    private String originPicUriPath;
    private File hdBitmapFile;

    public SavedEditState(ArrayList<FilterChain> rounds, HashMap<String, String> actions, Uri uri, File bitmapFile){
        this.rounds = rounds;
        this.actions = actions;
        this.originPicUriPath = uri.toString();
        this.hdBitmapFile = bitmapFile;
    }

    public HashMap<String, String> getActions() {
        return actions;
    }

    public File getHdBitmapFile() {
        return hdBitmapFile;
    }

    public Uri getOriginPicUri() {
        return Uri.parse(originPicUriPath);
    }

    public ArrayList<FilterChain> getRounds() {
        return rounds;
    }
}
