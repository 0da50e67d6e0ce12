/*
 * Picture storage locations, each wrapping a shared Environment directory name that
 * getDirectoryName returns.
 */
package app.media;

import android.os.Environment;

/**
 * 图片存储目录
 */
public enum PictureDirectory implements StorageDirectory {
    DCIM     (Environment.DIRECTORY_DCIM),
    PICTURE  (Environment.DIRECTORY_PICTURES);

    private final String directory;
    PictureDirectory(final String dir) {
        directory = dir;
    }

    @Override
    public String getDirectoryName() {
        return directory;
    }
}
