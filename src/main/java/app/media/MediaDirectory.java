/*
 * Video storage locations, each wrapping a shared Environment directory name that getDirectoryName
 * returns.
 */
package app.media;

import android.os.Environment;

/**
 * 视频存储目录
 */
public enum MediaDirectory implements StorageDirectory {
    MOVIE    (Environment.DIRECTORY_MOVIES),
    DCIM     (Environment.DIRECTORY_DCIM);

    private final String directory;
    MediaDirectory(final String dir) {
        directory = dir;
    }

    @Override
    public String getDirectoryName() {
        return directory;
    }
}
