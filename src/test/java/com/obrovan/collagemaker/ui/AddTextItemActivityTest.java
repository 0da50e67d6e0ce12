/*
 * Checks that the text screen returns its entered text, trimmed, together with the colour picked
 * in the colour dialog as an OK result. The test types padded text and taps the colour view to
 * open the picker, then taps a swatch and taps save, and reads the result intent through
 * Robolectric's activity shadow.
 */
package com.obrovan.collagemaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;

import com.github.brisarex.weiget.colorpicker.ColorPicker;
import com.obrovan.collagemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AddTextItemActivityTest {
    @Test
    public void returnsTrimmedTextWithThePickedColour() {
        AddTextItemActivity activity = Robolectric.buildActivity(AddTextItemActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText("  Hello  ");
        activity.findViewById(R.id.colorView).performClick();
        // The click on the colour view shows the dialog, so the latest dialog Robolectric recorded
        // is the picker; the cast fails if another dialog opened last.
        ColorPicker picker = (ColorPicker) ShadowDialog.getLatestDialog();
        // the fifth swatch is red
        ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4).performClick();

        activity.findViewById(R.id.save).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The input "  Hello  " has two spaces on each side and comes back as "Hello", so the
        // screen trims before returning.
        assertEquals("Hello", shadow.getResultIntent().getStringExtra("content"));
        assertEquals(Color.RED, shadow.getResultIntent().getIntExtra("color", 0));
        // No font was chosen in this test, so the result must carry no "font" extra at all.
        assertNull(shadow.getResultIntent().getStringExtra("font"));
    }
}
