/*
 * Opens the intro dialog in a Robolectric activity and checks that its close icon starts invisible
 * with IntroPrefs unfinished, and that moving the pager to page 2 marks the intro finished and
 * shows the icon.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvelix.android.ai.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.media2.IntroPrefs;

@RunWith(RobolectricTestRunner.class)
public class IntroDialogFragmentTest {

    @Test
    public void reachingTheLastPageFinishesTheIntroForTheSaveScreens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntroDialogFragment dialog = new IntroDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "");
        // Lets the dialog's view be created and attached before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View close = dialog.getView().findViewById(R.id.img_close_intro);
        assertEquals(View.INVISIBLE, close.getVisibility());
        assertFalse(IntroPrefs.isIntroFinished(activity));

        ((ViewPager) dialog.getView().findViewById(R.id.view_pager_intro)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IntroPrefs.isIntroFinished(activity));
        assertEquals(View.VISIBLE, close.getVisibility());
    }
}
