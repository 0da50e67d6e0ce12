/*
 * Builds the highlight panel and forwards each user edit to the OnTextHighlightListener set by the
 * host: the colour from the swatch strip or wheel, the alpha from one slider and the corner radius
 * from another. Events go out only when a listener is set and, for the sliders, only when the user
 * moved them. bindColorChoices and SimpleSeekListener are static, so ShadowFragment reuses the
 * same colour controls and slider adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.github.dorreto.R;

import java.util.Locale;

import app.adapter.ColorAdapter;
import listeners.OnTextHighlightListener;

/**
 * Highlight panel of the text-on-photo editor: the colour of the box behind the text (swatches
 * or wheel), its alpha as two hex digits (slider 0 to 255, e.g. 102 gives "66") and its corner
 * radius (0 to 50 px).
 */
public class HighlightFragment extends Fragment {
    public OnTextHighlightListener highlightListener;

    public void setHighlightListener(OnTextHighlightListener highlightListener) {
        this.highlightListener = highlightListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_highlight_text_on_photo, container, false);
        bindColorChoices(view.findViewById(R.id.recycler_color_highlight), view.findViewById(R.id.btn_picker_color_highlight), this::sendColor);
        SeekBar alphaBar = view.findViewById(R.id.sbTranparencyHighlight);
        alphaBar.setMax(255);
        // The starting position is set before the listener is attached, so the host is not told
        // this value until the user moves the slider.
        alphaBar.setProgress(0x66);
        alphaBar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out changes made by setProgress, so only drags reach the
                // listener.
                if (highlightListener != null && fromUser) {
                    // %02X pads to two uppercase hex digits, e.g. 10 gives "0A" and 255 gives
                    // "FF".
                    highlightListener.onHighlightAlpha(String.format(Locale.US, "%02X", progress));
                }
            }
        });
        SeekBar radiusBar = view.findViewById(R.id.sbRadius);
        radiusBar.setMax(50);
        radiusBar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (highlightListener != null && fromUser) {
                    highlightListener.onHighlightRadius(progress);
                }
            }
        });
        return view;
    }

    public void sendColor(int color) {
        // A colour picked before setHighlightListener is called is dropped, not queued.
        if (highlightListener != null) {
            highlightListener.onHighlightColor(color);
        }
    }

    /**
     * The swatch strip and the colour wheel that each text colour panel shows; both hand the
     * picked colour to onColor.
     */
    public static void bindColorChoices(RecyclerView strip, View wheelButton, ColorAdapter.ColorChangeListener onColor) {
        strip.setLayoutManager(new LinearLayoutManager(strip.getContext(), RecyclerView.HORIZONTAL, false));
        strip.setAdapter(new ColorAdapter(strip.getContext(), onColor));
        // Cancel only closes the dialog; only OK passes the wheel's colour on, the same way a
        // swatch tap does.
        wheelButton.setOnClickListener(v -> ColorPickerDialogBuilder.with(v.getContext())
                .setTitle("Select color")
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("OK", (dialog, selectedColor, allColors) -> onColor.onColorChanged(selectedColor))
                .setNegativeButton("Cancel", (dialog, which) -> { })
                .build()
                .show());
    }

    /**
     * The touch callbacks are empty, so each slider supplies only onProgressChanged.
     */
    public abstract static class SimpleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
