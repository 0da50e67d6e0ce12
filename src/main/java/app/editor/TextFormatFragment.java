/*
 * Holds the text formatting controls: three alignment buttons, bold, italic and all-caps toggles,
 * and seek bars for text size and padding. Each control forwards its change to a
 * TextFormatListener, either as an integer code or as the raw seek-bar value. Every handler checks
 * the listener for null, so changes made before setListener are dropped, not queued. Views are
 * looked up and wired in onCreateView, and the view fields stay null until then.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.github.dorvazo.R;
import com.github.dorvazo.widgets.ToggleImageButton;

import app.listener.TextFormatListener;

public class TextFormatFragment extends Fragment implements View.OnClickListener {
    public ImageView alignLeftButton;

    public ImageView alignCenterButton;

    public ImageView alignRightButton;

    public ToggleImageButton boldButton;

    public ToggleImageButton italicButton;

    public ToggleImageButton allCapsButton;

    public SeekBar textSizeBar;

    public SeekBar paddingBar;

    public TextFormatListener listener;

    /**
     * Reads boldButton's own state instead of the isChecked argument and sends 2 when checked, 1
     * when cleared. The toggles use distinct code pairs (bold 1/2, italic 3/4, all caps 5/6), so
     * the listener can tell which toggle changed from the value alone.
     */
    private void onBoldChanged(CompoundButton view, boolean isChecked) {
        if (listener == null) return;

        if (boldButton.isChecked()) {
            listener.setFontStyle(2);
        } else {
            listener.setFontStyle(1);
        }
    }

    /**
     * Italic uses codes 4 when checked and 3 when cleared, read from italicButton itself.
     */
    private void onItalicChanged(CompoundButton view, boolean isChecked) {
        if (listener == null) return;

        if (italicButton.isChecked()) {
            listener.setFontStyle(4);
        } else {
            listener.setFontStyle(3);
        }
    }

    /**
     * Unlike the bold and italic handlers, this one uses the callback's isChecked argument: 6 when
     * on, 5 when off.
     */
    private void onAllCapsChanged(CompoundButton view, boolean isChecked) {
        if (listener == null) return;

        if (isChecked) {
            listener.setFontStyle(6);
        } else {
            listener.setFontStyle(5);
        }
    }

    @Override
    public void onClick(View v) {
        // Alignment codes are left 1, center 2, right 3; a click from any other view is ignored.
        if (listener != null) {
            if (v.getId() == R.id.btn_align_center) {
                listener.setAlignment(2);

            } else if (v.getId() == R.id.btn_align_left) {
                listener.setAlignment(1);

            } else if (v.getId() == R.id.btn_align_right) {
                listener.setAlignment(3);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_format, container, false);

        alignLeftButton = view.findViewById(R.id.btn_align_left);
        alignCenterButton = view.findViewById(R.id.btn_align_center);
        alignRightButton = view.findViewById(R.id.btn_align_right);

        alignLeftButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);

        boldButton = view.findViewById(R.id.btn_bold);
        italicButton = view.findViewById(R.id.btn_italic);
        allCapsButton = view.findViewById(R.id.btn_all_caps);
        textSizeBar = view.findViewById(R.id.seebar_text_size);

        // The size range is 0 to 60, starting at 15. The start value is set before the change
        // listener is attached, so it is not sent to the listener.
        textSizeBar.setMax(60);
        textSizeBar.setProgress(15);

        textSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // getProgress equals the progress argument here. It fires on every change,
                    // whether from the user or from code.
                    listener.setTextSize(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        paddingBar = view.findViewById(R.id.sbPadding);
        // The padding range is 0 to 100, starting at 5. As with the size bar, the start value is
        // set before the listener is attached, so it is not forwarded.
        paddingBar.setMax(100);
        paddingBar.setProgress(5);
        paddingBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // Sends the raw progress as padding, unscaled.
                    listener.setPadding(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The toggle listeners are attached after all views are found, because the bold and italic
        // handlers read the button fields directly.
        boldButton.setOnCheckedChangeListener((buttonView, isChecked) -> onBoldChanged(buttonView, isChecked));
        italicButton.setOnCheckedChangeListener((buttonView, isChecked) -> onItalicChanged(buttonView, isChecked));
        allCapsButton.setOnCheckedChangeListener((buttonView, isChecked) -> onAllCapsChanged(buttonView, isChecked));

        return view;
    }

    public void setListener(TextFormatListener listener) {
        this.listener = listener;
    }
}
