/*
 * Checks that three text-styling panels turn taps and slider moves into listener calls with the
 * expected codes and values. Each test sets a recording listener on a new panel, attaches the
 * panel to a Robolectric activity through show so its views exist, then drives buttons or seek
 * bars. It then compares the recorded calls, in order, as one string.
 */
package app.editor;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.dorvazo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.listener.TextFormatListener;
import app.listener.TextShadowListener;
import app.listener.TextSpacingListener;

@RunWith(RobolectricTestRunner.class)
public class TextPanelsTest {
    /**
     * Holds every listener call as text, in order. JUnit makes a new test instance per method, so
     * each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a fully set-up activity and commits the fragment at once with commitNow, so getView
     * is non-null when show returns. Each call makes its own host activity.
     */
    private <T extends Fragment> T show(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void formatPanelSendsAlignmentAndStyleCodes() {
        TextFormatFragment panel = new TextFormatFragment();
        panel.setListener(new TextFormatListener() {
            public void setAlignment(int a) { calls.add("align " + a); }
            public void setFontStyle(int s) { calls.add("style " + s); }
            public void setTextSize(int s) { calls.add("size " + s); }
            public void setPadding(int p) { calls.add("padding " + p); }
        });
        show(panel);
        panel.getView().findViewById(R.id.btn_align_right).performClick();
        panel.getView().findViewById(R.id.btn_bold).performClick();
        // The second bold tap is expected to send style 1 rather than 2 again, so bold toggles off
        // on the repeat.
        panel.getView().findViewById(R.id.btn_bold).performClick();
        assertEquals("[align 3, style 2, style 1]", calls.toString());
    }

    @Test
    public void spacingPanelScalesLetterSpacingAndPassesLineHeight() {
        TextSpacingFragment panel = new TextSpacingFragment();
        panel.setListener(new TextSpacingListener() {
            public void setLetterSpacing(float s) { calls.add("letter " + s); }
            public void setLineHeight(int h) { calls.add("line " + h); }
        });
        show(panel);
        ((SeekBar) panel.getView().findViewById(R.id.sbLetterSpacing)).setProgress(90);
        ((SeekBar) panel.getView().findViewById(R.id.sbLineHeight)).setProgress(120);
        // Progress 90 on the letter-spacing bar is expected to arrive as 4.5, while line height
        // 120 passes through unchanged.
        assertEquals("[letter 4.5, line 120]", calls.toString());
    }

    @Test
    public void shadowPanelSendsRadiusAndOffsetInWholeSteps() {
        TextShadowFragment panel = new TextShadowFragment();
        panel.setListener(new TextShadowListener() {
            public void setShadowColor(int c) { calls.add("color " + c); }
            public void setShadowRadius(int r) { calls.add("radius " + r); }
            public void setShadowDy(int dy) { calls.add("dy " + dy); }
        });
        show(panel);
        // The colour is pushed straight into the panel's callback rather than through a picker.
        panel.onColorChanged(0xFF112233);
        ((SeekBar) panel.getView().findViewById(R.id.sb_dRadius_shadow)).setProgress(57);
        ((SeekBar) panel.getView().findViewById(R.id.sb_Dy_shadow)).setProgress(150);
        // Progress values are expected to reach the listener cut to whole tens: 57 gives radius 5
        // and 150 gives dy 15.
        assertEquals("[color " + 0xFF112233 + ", radius 5, dy 15]", calls.toString());
    }
}
