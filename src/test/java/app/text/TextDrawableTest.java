/*
 * Checks how TextDrawable measures multi-line text: height is one line height per line, width is
 * that of the longest line.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextDrawableTest {

    @Test
    public void twoLinesMeasureTwiceOneLineHighAndAsWideAsTheLongest() {
        TextDrawable one = new TextDrawable(40f, "long line");
        TextDrawable two = new TextDrawable(40f, "ab\nlong line");
        Paint.FontMetrics fm = two.paint.getFontMetrics();
        // One line height is descent minus ascent; two lines give twice that, rounded up to a
        // whole pixel.
        assertEquals((int) Math.ceil(2 * (fm.descent - fm.ascent)), two.height);
        // Adding the shorter line ab leaves the width of long line unchanged.
        assertEquals(one.width, two.width);
    }
}
