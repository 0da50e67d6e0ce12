/*
 * Checks that the text format panel's align buttons call onTextAlign with their codes. The
 * fragment is attached to an activity, the looper is idled, and the test taps left and then right.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import listeners.OnTextFormatListener;

@RunWith(RobolectricTestRunner.class)
public class TextFormatFragmentTest {

    @Test
    public void alignButtonsReachTheTextEditorsFormatListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<Integer> aligns = new ArrayList<>();
        TextFormatFragment fragment = new TextFormatFragment();
        fragment.setFormatListener(new OnTextFormatListener() {
            @Override public void onTextAlign(int textFormat) { aligns.add(textFormat); }
            @Override public void onTextSize(int newSize) { }
            @Override public void onTextStyle(int selectedStyle) { }
            @Override public void onHighlightPadding(int padding) { }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs posted work so the fragment's view and click handlers are ready.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getView().findViewById(R.id.btn_align_left).performClick();
        fragment.getView().findViewById(R.id.btn_align_right).performClick();
        assertEquals(2, aligns.size());
        assertEquals(1, (int) aligns.get(0));
        // Left maps to 1 and right to 3, received in tap order.
        assertEquals(3, (int) aligns.get(1));
    }
}
