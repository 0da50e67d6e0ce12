/*
 * Turns text-formatting controls into numeric calls on an OnTextFormatListener: alignment buttons
 * send codes 1 to 3, the size and padding seek bars send their progress, and the bold, italic and
 * all-caps toggles send paired style codes. onCreateView finds and wires every control, and each
 * handler returns without effect while formatListener is null.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.github.dorreto.R;
import com.github.dorvazo.widgets.ToggleImageButton;

import listeners.OnTextFormatListener;

public class TextFormatFragment extends Fragment implements View.OnClickListener {

    public ImageView alignLeftButton, alignCenterButton, alignRightButton;
    public ToggleImageButton boldButton, italicButton, allCapsButton;
    public SeekBar sizeBar, paddingBar;
    public OnTextFormatListener formatListener;

    @Override
    public void onClick(View view) {
        if (formatListener == null)
            return;

        // alignment codes: 1 = left, 2 = center, 3 = right
        if (view.getId() == R.id.btn_align_center) {
            formatListener.onTextAlign(2);
        } else if (view.getId() == R.id.btn_align_left) {
            formatListener.onTextAlign(1);
        } else if (view.getId() == R.id.btn_align_right) {
            formatListener.onTextAlign(3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_text_format_text_on_photo, container, false);

        alignLeftButton = root.findViewById(R.id.btn_align_left);
        alignCenterButton = root.findViewById(R.id.btn_align_center);
        alignRightButton = root.findViewById(R.id.btn_align_right);

        // All three alignment buttons share this fragment's onClick, which tells them apart by
        // view id.
        alignLeftButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);

        boldButton = root.findViewById(R.id.btn_bold);
        italicButton = root.findViewById(R.id.btn_italic);
        allCapsButton = root.findViewById(R.id.btn_all_caps);

        sizeBar = root.findViewById(R.id.seebar_text_size);
        sizeBar.setMax(60);
        // Range 0 to 60, starting at 15; setting progress before attaching the listener keeps this
        // initial value from being reported, and 0 can be sent as a size.
        sizeBar.setProgress(15);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (formatListener != null) {
                    // Reports the progress for user drags and programmatic changes alike, since
                    // fromUser is not checked.
                    formatListener.onTextSize(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        paddingBar = root.findViewById(R.id.sbPadding);
        paddingBar.setMax(100);
        // Range 0 to 100, starting at 5, again set before the listener so the start value is not
        // sent.
        paddingBar.setProgress(5);
        paddingBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (formatListener != null) {
                    formatListener.onHighlightPadding(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Each toggle change sends a single code for the attribute that changed, so the listener
        // never receives the full bold, italic and caps state in one call.
        boldButton.setOnCheckedChangeListener(this::onBoldChanged);
        italicButton.setOnCheckedChangeListener(this::onItalicChanged);
        allCapsButton.setOnCheckedChangeListener(this::onAllCapsChanged);

        return root;
    }

    // style codes: 1/2 = italic off/on, 3/4 = bold on/off, 5/6 = all caps off/on
    private void onAllCapsChanged(CompoundButton buttonView, boolean isChecked) {
        if (formatListener == null) {
            return;
        }
        if (isChecked) {
            formatListener.onTextStyle(6);
        } else {
            formatListener.onTextStyle(5);
        }
    }

    private void onBoldChanged(CompoundButton buttonView, boolean isChecked) {
        if (formatListener == null) {
            return;
        }
        // Unlike italic and all caps, checked bold sends the lower code 3 and unchecked sends 4;
        // the state is read from boldButton rather than the isChecked argument.
        if (boldButton.isChecked()) {
            formatListener.onTextStyle(3);
        } else {
            formatListener.onTextStyle(4);
        }
    }

    private void onItalicChanged(CompoundButton buttonView, boolean isChecked) {
        if (formatListener == null) {
            return;
        }
        if (italicButton.isChecked()) {
            formatListener.onTextStyle(2);
        } else {
            formatListener.onTextStyle(1);
        }
    }

    public void setFormatListener(OnTextFormatListener formatListener) {
        // Only stores the reference; the handlers read it when an event arrives, so it may be set
        // before or after onCreateView.
        this.formatListener = formatListener;
    }

}
