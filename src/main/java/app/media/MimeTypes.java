/*
 * Looks up MIME types from file extensions and classifies them as image or video by prefix,
 * returning "" rather than null when nothing matches.
 */
package app.media;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public final class MimeTypes {

    public static String getMimeTypeFromExtension(String extension) {
        String type;
        // On Android 10 and later the platform MimeTypeMap answers; older releases use a bundled
        // table.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }else{
            type = mimetype.MimeTypeTable.getMimeTypeFromExtension(extension);
        }
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        return type;
    }

    public static String getMimeTypeFromFileName(String fileName) {
        String suffix = "";
        // Takes the text after the last dot, or the whole name when there is none, e.g. "IMG.JPG"
        // gives "jpg"; a null name is caught and yields "".
        try {
            suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(suffix)) {
           return "";
        }

        suffix = suffix.toLowerCase();
        return getMimeTypeFromExtension(suffix);
    }

    public static boolean isImageMimeType(String mimeType) {
        return (!TextUtils.isEmpty(mimeType) && mimeType.toLowerCase().startsWith("image"));
    }

    public static boolean isVideoMimeType(String mimeType) {
        return (!TextUtils.isEmpty(mimeType) && mimeType.toLowerCase().startsWith("video"));
    }
}
