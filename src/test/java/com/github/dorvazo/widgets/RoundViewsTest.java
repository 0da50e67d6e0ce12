package com.github.dorvazo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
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
        frame.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 200, 48);
        assertEquals(24, frame.getDelegate().getCornerRadius());
        assertSame(frame.getDelegate().background, (GradientDrawable) frame.getBackground());
    }
}
