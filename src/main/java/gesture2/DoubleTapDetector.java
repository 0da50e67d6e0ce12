/*
 * Reports a double tap when two ACTION_DOWN events arrive less than 700 ms apart and within the
 * tolerance box of each other. Tap count, time and position persist in the fields between calls,
 * so every event of a gesture must go to the same instance.
 */
package gesture2;

import android.view.MotionEvent;

public class DoubleTapDetector {
    public long lastTapTime = System.currentTimeMillis();
    public int tapCount = 0;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    public float tolerance = 10.0f;

    public boolean isDoubleTap(MotionEvent event)
    {
        // Masking strips the pointer-index bits, so only a plain ACTION_DOWN passes and
        // secondary-pointer downs are ignored.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN)
        {
            return false;
        }

        long timeNow = System.currentTimeMillis();

        if (tapCount == 0)
        {
            tapCount = 1;
            lastTapTime = timeNow;
            lastX = event.getX();
            lastY = event.getY();
        }
        else
        {
            long timeInterval = timeNow - lastTapTime;
            boolean tapValid = true;
            if (timeInterval < 700)
            {
                float currentTX = event.getX();
                float currentTY = event.getY();
                // The second tap must land strictly inside the box. With tolerance 10 and a first
                // tap at (100, 100), a tap at (109, 100) counts, but one at (110, 100) does not.
                if (lastX + tolerance<=currentTX||
                        lastX - tolerance >= currentTX ||
                        lastY + tolerance<=currentTY ||
                        lastY - tolerance >= currentTY)
                {
                    tapValid = false;
                }
            }
            else
            {
                tapValid = false;
            }
            if (tapValid)
            {
                tapCount += 1;
            }
            else
            {
                // A tap that is too late or too far away becomes the new first tap, and the next
                // tap is measured from it.
                tapCount = 1;
                lastTapTime = timeNow;
                lastX = event.getX();
                lastY = event.getY();
            }
            if (tapCount >= 2)
            {
                // Resets after a detection so that a third tap starts a new pair instead of firing
                // again.
                tapCount = 0;
                lastX = 0.0f;
                lastY = 0.0f;

                return true;
            }
        }
        return false;
    }

    public void setTolerance(float pixelValue){
        tolerance = pixelValue;
    }
}
