package com.github.brisarex.weiget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.github.brisarex.ads.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomScaledSaveViewTest {

    @Test
    public void starWobblesOneSecondAfterCreationAndAgainThreeSecondsLater() {
        CustomScaledSaveView view = new CustomScaledSaveView(RuntimeEnvironment.getApplication());
        View star = view.findViewById(R.id.ivStar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(1f, star.getScaleX(), 0.001f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(0.9f, star.getScaleX(), 0.02f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0.9f, star.getScaleX(), 0.02f);
    }
}
