/*
 * Builds a panel of two seek bars, one for letter spacing and one for line height, and forwards
 * each progress change to the OnTextSpacingListener held in target. Letter-spacing progress is
 * scaled by toSpacing before it is forwarded, while line-height progress is passed on unchanged.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.github.dorreto.R;

import listeners.OnTextSpacingListener;

public class SpacingTextFragment extends Fragment {
    public SeekBar letterSpacingSeekBar;
    public SeekBar lineHeightSeekBar;
    /**
     * Read on every progress change, so it can be set through setTarget before or after the view
     * exists; while it is null, changes are only logged.
     */
    public OnTextSpacingListener target;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_text_spacing_text_on_photo, container, false);

        letterSpacingSeekBar = (SeekBar) rootView.findViewById(R.id.sbLetterSpacing);
        lineHeightSeekBar = (SeekBar) rootView.findViewById(R.id.sbLineHeight);

        // With the 0.05 step in toSpacing, progress from 0 to 90 yields letter spacing from 0.0 to
        // 4.5.
        letterSpacingSeekBar.setMax(90);
        letterSpacingSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        if (target != null) {
                            // Also runs for programmatic progress changes, because fromUser is not
                            // checked.
                            target.onSpacingLetter(toSpacing(progress));
                        } else {
                            Log.e("SpacingTextFragment", " is null");
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

        // Line-height progress runs from 0 to 250 and reaches onLineSpacing as the raw integer,
        // with no scaling.
        lineHeightSeekBar.setMax(250);
        lineHeightSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        if (target != null) {
                            target.onLineSpacing(progress);
                        } else {
                            Log.e("SpacingTextFragment", " is null");
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
        return rootView;
    }

    // Maps seek bar progress to letter spacing in steps of 0.05.
    public float toSpacing(int progress) {
        // Progress 20 gives 20 * 0.5 = 10.0, then 10.0 / 10 = 1.0; progress 1 gives 0.05.
        float f = progress * 0.5f;
        float den = 10.0f;
        return f / den;
    }

    public void setTarget(OnTextSpacingListener target) {
        this.target = target;
    }
}
