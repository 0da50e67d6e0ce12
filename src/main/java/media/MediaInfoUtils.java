package media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.lorretec.media.MediaUriInfo;

import java.io.File;

/**
 * Looks up the display name and folder of a picked or saved image.
 */
public class MediaInfoUtils {

    /**
     * Name and relative folder of a media-store item (the folder only from Android 10, where the
     * store records it). Null when the item cannot be read.
     */
    public static MediaUriInfo queryMediaInfo(ContentResolver resolver, Uri uri) {
        if (uri == null) return null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return queryFileInfo(resolver, uri);
        }
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH};
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new MediaUriInfo(cursor.getString(0), cursor.getString(1));
            }
        } catch (RuntimeException e) {
            // Not a media-store item: fall back to the plain name.
            return queryFileInfo(resolver, uri);
        }
        return null;
    }

    /**
     * Display name of any content or file Uri, with no folder. Null when it cannot be read.
     */
    public static MediaUriInfo queryFileInfo(ContentResolver resolver, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new MediaUriInfo(new File(uri.getPath()).getName(), null);
        }
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new MediaUriInfo(cursor.getString(0), null);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
