/*
 * Builds three custom views directly in a plain Activity, with attributes from Robolectric's
 * attribute set builder, and checks their state. The toggle's background must follow its checked
 * state, and the rounded frame's corner radius must come from its laid-out height. An image
 * sticker's transform must survive a flip and a rebuild from its synced values.
 */
package com.github.dorvazo.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundViewsTest {

    @Test
    public void toggleShowsTheDrawableOfItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tib_drawable_on, "@drawable/ic_erase_press")
                .addAttribute(R.attr.tib_drawable_off, "@drawable/ic_erase").build();
        ToggleImageButton button = new ToggleImageButton(activity, attrs);
        button.setChecked(true);
        // assertSame requires the very drawable instances read from the two attributes, not equal
        // copies.
        assertSame(button.onDrawable, button.getBackground());
        button.setChecked(false);
        assertSame(button.offDrawable, button.getBackground());
    }

    @Test
    public void halfHeightRadiusFollowsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_isRadiusHalfHeight, "true").build();
        RoundFrameLayout frame = new RoundFrameLayout(activity, attrs);
        // Exact specs and then a layout at 200 by 48 give a height of 48, so the half-height
        // radius must be 24. The check follows layout because the radius depends on the laid-out
        // height.
        frame.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 200, 48);
        assertEquals(24, frame.getDelegate().getCornerRadius());
        // The view's background must be the delegate's own GradientDrawable instance, so changes
        // made through the delegate show on the view.
        assertSame(frame.getDelegate().background, (GradientDrawable) frame.getBackground());
    }

    @Test
    public void flippedStickerKeepsItsAngleAndItsFlipWhenRebuilt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageStickerView sticker = new ImageStickerView(activity, "Stickers/All/1.png", 300, 400, 1f, 30f, 0, false);
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        sticker.setBitmap(picture);
        sticker.draw(new Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888))); // places the handles
        // The down event lands at the centre of flipRect, whose position the draw above computed.
        sticker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                sticker.flipRect.exactCenterX(), sticker.flipRect.exactCenterY(), 0)); // the flip handle
        // The matrix as shown is read before syncTransformValues writes it back into the sticker's
        // fields.
        float[] shown = new float[9];
        sticker.transformMatrix.getValues(shown);
        sticker.syncTransformValues();
        // The rotation must still be the constructor's 30 degrees: the flip mirrors the picture
        // but must not be read back as a changed angle.
        assertEquals(30f, sticker.getRotate(), 0f);
        sticker.setBitmap(picture); // rebuilt from the synced values
        float[] rebuilt = new float[9];
        sticker.transformMatrix.getValues(rebuilt);
        // All nine matrix values must agree within 0.01, so the rebuild reproduces the flipped
        // placement.
        assertArrayEquals(shown, rebuilt, 0.01f);
    }
}
