package listener;

import android.view.View;

/** An effect cell was tapped: the cell, its position and the effect mode. */
public interface EffectSelectListener {
    void onEffectSelected(View anchor, int position, int mode);
}
