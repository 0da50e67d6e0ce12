package app.media2;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Intents that let the user pick a photo from the gallery.
 */
public final class PhotoPickerIntents {

    public static Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
