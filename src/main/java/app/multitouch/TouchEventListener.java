/*
 * Tells a listener when an entity in a photo view is touched and when touch handling resets.
 */
package app.multitouch;

import com.obrovan.collagemaker.multitouch.controller.MultiTouchEntity;
import com.obrovan.collagemaker.multitouch.custom.PhotoView;

public interface TouchEventListener {
    void onEntityTouched(PhotoView view, MultiTouchEntity touchedEntity);

    void onTouchReset();
}
