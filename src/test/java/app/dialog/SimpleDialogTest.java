/*
 * Shows a SimpleDialog on a Robolectric activity and checks its title and the default text of its
 * positive button. It then checks that tapping the positive button closes the dialog before the
 * listener runs.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.github.brisarex.ads.R;

@RunWith(RobolectricTestRunner.class)
public class SimpleDialogTest {

    @Test
    public void confirmShowsItsTextsAndReportsThePositiveTapAfterClosing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder clicks = new StringBuilder();
        final SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitleText("Discard");
        dialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener() {
            // Records whether the dialog was still showing when the listener ran; "positive" means
            // it had already been dismissed.
            @Override public void onPositiveClick() { clicks.append(dialog.isShowing() ? "open" : "positive"); }
            @Override public void onNegativeClick() { clicks.append("negative"); }
        });
        dialog.show();
        assertEquals("Discard", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The positive button reads "OK" even though only the title was set.
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.bt_positive)).getText().toString());

        dialog.findViewById(R.id.bt_positive).performClick();
        // After the tap the dialog is closed and the positive listener has run exactly once.
        assertFalse(dialog.isShowing());
        assertEquals("positive", clicks.toString());
    }
}
