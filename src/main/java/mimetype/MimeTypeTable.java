package mimetype;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * MIME types of the media files the app handles, for platform versions whose own table lacks
 * some of them. Unknown extensions give null.
 */
public class MimeTypeTable {
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("gif", "image/gif");
        TYPES.put("webp", "image/webp");
        TYPES.put("bmp", "image/bmp");
        TYPES.put("heic", "image/heic");
        TYPES.put("heif", "image/heif");
        TYPES.put("mp4", "video/mp4");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("webm", "video/webm");
        TYPES.put("mkv", "video/x-matroska");
        TYPES.put("mov", "video/quicktime");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("m4a", "audio/mp4");
        TYPES.put("aac", "audio/aac");
        TYPES.put("wav", "audio/x-wav");
        TYPES.put("ogg", "audio/ogg");
    }

    public static String getMimeTypeFromExtension(String extension) {
        return extension == null ? null : TYPES.get(extension.toLowerCase(Locale.ROOT));
    }
}
