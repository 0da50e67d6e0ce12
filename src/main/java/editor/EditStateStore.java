package editor;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit states of the pictures an editor was opened with, one per picture in order.
 */
public class EditStateStore {
    public final List<ImageEditState> states = new ArrayList<>();

    public EditStateStore(List<Uri> imageUris) {
        if (imageUris != null) {
            for (Uri uri : imageUris) {
                ImageEditState state = new ImageEditState();
                state.imageUri = uri;
                states.add(state);
            }
        }
    }

    public List<ImageEditState> getStates() {
        return states;
    }
}
