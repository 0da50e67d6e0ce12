package storage;

import android.content.Context;

import java.io.File;

/**
 * Folders the app writes to. The images folder receives the JPG files the GPU filter graph
 * renders (the cartoon editors read their result back from there).
 */
public class AppDirectories {

    /**
     * Called as a screen opens. The folders need a Context, so each is made on first use
     * (getImagesDirectory); there is nothing to set up ahead.
     */
    public static void initialize() {
    }

    /**
     * filesDir/images, created when missing.
     */
    public static File getImagesDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "images");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
