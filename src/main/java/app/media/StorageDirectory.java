/*
 * Common contract that lets the video and picture directory enums be passed as one type.
 */
package app.media;

public interface StorageDirectory {
    // 获得路径
    public String getDirectoryName();
}
