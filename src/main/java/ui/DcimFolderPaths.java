/*
 * Builds the AIFX folder path under DCIM through FileUtils, once with PictureDirectory and once
 * with MediaDirectory.
 */
package ui;

import app.media.MediaDirectory;
import app.media.PictureDirectory;

import app.assets.FileUtils;

public final class DcimFolderPaths {
    public static String getAifxDirectory() {
        return FileUtils.getPicturePath(PictureDirectory.DCIM, "AIFX");
    }

    public static String getAifxExternalDirectory() {
        return FileUtils.getPicturePath(MediaDirectory.DCIM, "AIFX");
    }
}
