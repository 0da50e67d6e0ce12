/*
 * Checks that accepting the shadow colour picker without choosing anything passes white both to
 * the listener and to the picker button's background. The fragment is attached to a Robolectric
 * activity, the button opens an AlertDialog, and the positive button confirms it.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.listener.TextShadowListener;

@RunWith(RobolectricTestRunner.class)
public class TextShadowFragmentTest {

    @Test
    public void pickedColourGoesToTheListenerAndTheButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextShadowFragment fragment = new TextShadowFragment();
        // A one-slot array lets the anonymous listener store the colour, because a local int could
        // not be reassigned inside it.
        int[] shadowColor = {0};
        fragment.setListener(new TextShadowListener() {
            @Override public void setShadowColor(int color) { shadowColor[0] = color; }
            @Override public void setShadowRadius(int radius) { }
            @Override public void setShadowDy(int dy) { }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.colorPickerButton.performClick();
        // Takes the dialog that the button click just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any callbacks the dialog posted to the main looper, so the colour has been
        // delivered before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // White is the colour the picker starts with when nothing is changed.
        assertEquals(Color.WHITE, shadowColor[0]);
        assertEquals(Color.WHITE, fragment.colorPickerButton.getDelegate().getBackgroundColor());
    }
}
