/*
 * Inflates the panel and lets HighlightFragment wire both the swatch strip and the colour-wheel
 * button to sendColor. The slider reports alpha changes on its own. Both paths go through
 * colorListener; until the host sets it, the events are dropped.
 */
package quotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.github.dorreto.R;

import app.ui.HighlightFragment;
import listeners.OnTextColorListener;

/**
 * Colour panel of the text-on-photo editor: a swatch strip and a colour wheel for the text
 * colour, and a slider for the text's alpha (0 to 255).
 */
public class ColorFragment extends Fragment {
    public OnTextColorListener colorListener;

    public void setColorListener(OnTextColorListener colorListener) {
        this.colorListener = colorListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_color_text_on_photo, container, false);
        HighlightFragment.bindColorChoices(view.findViewById(R.id.recycler_color_text), view.findViewById(R.id.btn_picker_color_text), this::sendColor);
        SeekBar alphaBar = view.findViewById(R.id.sb_text_alpha);
        // The maximum and the start value are both full opacity, so the slider opens at 255.
        alphaBar.setMax(255);
        alphaBar.setProgress(255);
        alphaBar.setOnSeekBarChangeListener(new HighlightFragment.SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser keeps programmatic progress changes from being reported as choices the
                // user made.
                if (colorListener != null && fromUser) {
                    colorListener.onTextAlpha(progress);
                }
            }
        });
        return view;
    }

    /**
     * Target of the colour choices. The null check is needed because the listener may be set after
     * the view is built.
     */
    public void sendColor(int color) {
        if (colorListener != null) {
            colorListener.onTextColor(color);
        }
    }
}
