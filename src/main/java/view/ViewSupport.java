package view;

import android.os.Build;
import android.view.View;

/** View helpers for values that older platforms lack. */
public class ViewSupport {

    public static float getElevation(View view) {
        return Build.VERSION.SDK_INT >= 21 ? view.getElevation() : 0f;
    }
}
