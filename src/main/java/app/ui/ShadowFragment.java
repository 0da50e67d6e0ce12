/*
 * Builds the shadow panel and forwards each user edit to the OnTextShadowListener set by the host,
 * reusing HighlightFragment's colour controls and empty slider adapter. Each slider passes its raw
 * progress on only when a listener is set and the change came from the user.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.github.dorreto.R;

import listeners.OnTextShadowListener;

/**
 * Shadow panel of the text-on-photo editor: blur radius (0 to 25), offset (0 to 15) and colour
 * (swatches or wheel) of the text's shadow.
 */
public class ShadowFragment extends Fragment {
    public OnTextShadowListener shadowListener;

    public void setShadowListener(OnTextShadowListener shadowListener) {
        this.shadowListener = shadowListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_shadow_text_on_photo, container, false);
        HighlightFragment.bindColorChoices(view.findViewById(R.id.recycler_color_shadow), view.findViewById(R.id.btn_picker_color_shadow), this::sendColor);
        SeekBar radiusBar = view.findViewById(R.id.sb_dRadius_shadow);
        radiusBar.setMax(25);
        radiusBar.setOnSeekBarChangeListener(new HighlightFragment.SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (shadowListener != null && fromUser) {
                    // The value is passed on unscaled; any conversion to pixels is left to the
                    // listener.
                    shadowListener.onShadowRadius(progress);
                }
            }
        });
        SeekBar dyBar = view.findViewById(R.id.sb_Dy_shadow);
        dyBar.setMax(15);
        dyBar.setOnSeekBarChangeListener(new HighlightFragment.SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (shadowListener != null && fromUser) {
                    // Only the vertical offset can be adjusted here; the panel has no horizontal
                    // offset control.
                    shadowListener.onDyShadowChangeListener(progress);
                }
            }
        });
        return view;
    }

    public void sendColor(int color) {
        // A colour picked before setShadowListener is called is dropped.
        if (shadowListener != null) {
            shadowListener.onShadowColor(color);
        }
    }
}
