/*
 * Provides two seek bars that forward letter spacing and line height to a TextSpacingListener, if
 * one is set. Letter spacing is scaled by progressToSpacing, while line height is sent as the raw
 * progress value. Neither bar is given a starting progress, so both begin at the SeekBar default
 * of 0.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.github.dorvazo.R;

import app.listener.TextSpacingListener;

public class TextSpacingFragment extends Fragment {

    public SeekBar lineHeightBar;

    public SeekBar letterSpacingBar;

    public TextSpacingListener listener;

    /**
     * Multiplies progress by 0.05 in float arithmetic, so nothing truncates: 20 gives 1.0, and the
     * maximum of 90 gives 4.5.
     */
    public float progressToSpacing(int progress) {
        return progress * 0.5f / 10f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_spacing, container, false);
        letterSpacingBar = view.findViewById(R.id.sbLetterSpacing);
        lineHeightBar = view.findViewById(R.id.sbLineHeight);

        // With a maximum of 90, letter spacing sent to the listener ranges from 0 to 4.5.
        letterSpacingBar.setMax(90);
        letterSpacingBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.setLetterSpacing(progressToSpacing(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Line height is forwarded unscaled, from 0 to 250.
        lineHeightBar.setMax(250);
        lineHeightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.setLineHeight(progress);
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

    public void setListener(TextSpacingListener listener) {
        this.listener = listener;
    }

}
