/*
 * Provides the text shadow controls and forwards every change to a TextShadowListener. The color
 * button opens a flower-wheel color picker dialog. A radius bar and a vertical-offset bar send
 * integer values scaled down by ten. The class also implements ColorAdapter.ColorChangeListener,
 * so a color list can push colors straight to the listener. Every path checks the listener for
 * null.
 */
package app.editor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flask.colorpicker.ColorPickerView;
import com.github.dorvazo.R;
import com.github.dorvazo.widgets.RoundFrameLayout;

import java.util.Objects;

import app.listener.TextShadowListener;

import app.adapter.ColorAdapter;

public class TextShadowFragment extends Fragment implements ColorAdapter.ColorChangeListener {

    public SeekBar offsetYBar;

    public SeekBar radiusBar;

    public RoundFrameLayout colorPickerButton;

    public TextShadowListener listener;

    /**
     * Only forwards the color; unlike the dialog path, it does not repaint the color button.
     */
    @Override
    public void onColorChanged(int color) {
        if (listener != null) {
            listener.setShadowColor(color);
        }
    }


    /**
     * The chosen colour arrives as selectedColor. It is forwarded, painted as the button's background, and the
     * stroke is set to colorWhite. Without a listener the button is left unchanged too.
     */
    private void onColorSelected(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        if (listener != null) {
            listener.setShadowColor(selectedColor);
            colorPickerButton.getDelegate().setBackgroundColor(selectedColor);

            Context context = getContext();
            // Throws if the fragment is detached when OK is pressed, after the shadow color and
            // background are already applied but before the stroke is set.
            Objects.requireNonNull(context);
            colorPickerButton.getDelegate().setStrokeColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite));
        }
    }

    /**
     * Has no effect, so cancelling leaves the shadow color and the button as they were.
     */
    public static void onCancelClicked(DialogInterface dialogInterface, int value) {

    }

    /**
     * Builds and shows a new dialog on each click; its OK result goes to onColorSelected.
     * requireNonNull throws at once if the fragment has no activity.
     */
    private void showColorDialog(View view) {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        com.flask.colorpicker.builder.ColorPickerDialogBuilder.with(activity)
                .setTitle("Select color")
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("OK", this::onColorSelected)
                .setNegativeButton("Cancel", TextShadowFragment::onCancelClicked)
                .build()
                .show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_shadow, container, false);
        offsetYBar = view.findViewById(R.id.sb_Dy_shadow);
        radiusBar = view.findViewById(R.id.sb_dRadius_shadow);
        colorPickerButton = view.findViewById(R.id.btn_picker_color_shadow);

        colorPickerButton.setOnClickListener(v -> showColorDialog(v));


        // Starts at 0; the range is 0 to 100 before scaling.
        radiusBar.setMax(100);
        radiusBar.setProgress(0);
        radiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // Integer division: progress 37 gives 3. The full range therefore maps to
                    // 0..10, and moving within one band of ten re-sends the same value.
                    listener.setShadowRadius(progress / 10);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Starts at 0; the range is 0 to 150 before scaling.
        offsetYBar.setMax(150);
        offsetYBar.setProgress(0);
        offsetYBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // Same truncation as the radius bar: 149 gives 14, so the offset sent spans
                    // 0..15.
                    listener.setShadowDy(progress / 10);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        return view;
    }

    public void setListener(TextShadowListener listener) {
        this.listener = listener;
    }
}
