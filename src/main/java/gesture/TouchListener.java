/*
 * Callback that receives a raw MotionEvent from whoever dispatches touches.
 */
package gesture;

import android.view.MotionEvent;

public interface TouchListener
{
        void onTouch(MotionEvent motionEvent);
}
