package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.brisarex.ads.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.media2.IntroPrefs;

@RunWith(RobolectricTestRunner.class)
public class IntroDialogFragmentTest {

    @Test
    public void reachingTheLastPageFinishesTheIntroAndShowsClose() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntroDialogFragment dialog = new IntroDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        View root = dialog.getView();
        assertEquals(View.INVISIBLE, root.findViewById(R.id.img_close_intro).getVisibility());

        ((ViewPager) root.findViewById(R.id.view_pager_intro)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertTrue(IntroPrefs.isIntroFinished(activity));
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_close_intro).getVisibility());
    }
}
