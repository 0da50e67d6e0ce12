package w4;

import com.obrovan.collagemaker.multitouch.controller.ImageEntity;

import java.util.List;

/**
 * Holds the sticker entities added in the PiP editor while a list is set; null until then.
 */
public class MediaPicker {
    private static final MediaPicker INSTANCE = new MediaPicker();

    public List<ImageEntity> imageEntities;

    public static MediaPicker getInstance() {
        return INSTANCE;
    }

    public List<ImageEntity> getImageEntities() {
        return imageEntities;
    }
}
