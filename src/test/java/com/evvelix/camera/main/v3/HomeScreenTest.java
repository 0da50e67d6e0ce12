package com.evvelix.camera.main.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.evvelix.android.ai.camera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home screen as the launcher reaches it: each tile starts its screen with the extras that
 * screen reads, and the screen opens from that Intent.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.setting).performClick();
        opens(shadow.getNextStartedActivity(), "com.evvelix.camera.SetActivity");

        home.findViewById(R.id.rl_check_link).performClick();
        Intent link = shadow.getNextStartedActivity();
        assertEquals("type_check_link", link.getStringExtra("TYPE"));
        opens(link, "com.github.brisarex.VerifyLinkActivity");

        home.findViewById(R.id.rl_exchange).performClick();
        opens(shadow.getNextStartedActivity(), "com.github.brisarex.HeartExchangeActivity");

        home.findViewById(R.id.rl_pip_collage).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opens(shadow.getNextStartedActivity(), "com.obrovan.collagemaker.ui.PipFrameSelectActivity");
    }

    @Test
    public void photoTilesPickThenOpenTheirEditor() throws Exception {
        MainActivity3 home = Robolectric.buildActivity(MainActivity3.class).setup().get();
        Uri photo = photo(home);

        Intent editor = pickThrough(home, R.id.rl_cartoon, photo);
        assertEquals(photo, editor.getParcelableExtra("data"));
        opens(editor, "com.evvelix.camera.EditSimplifyActivity");

        Intent text = pickThrough(home, R.id.rl_text_photo, photo);
        assertEquals(photo, text.getData()); // opens once the asset pack's fonts are in: EditPhotoActivityTest
        assertEquals("com.github.dorreto.activities.EditPhotoActivity", text.getComponent().getClassName());

        opens(pickThrough(home, R.id.rl_photo_collage, photo),
                "com.lorrivia.photo.collage.maker.activities.CreateCollageActivity");

        Intent movie = pickThrough(home, R.id.rl_video_maker, photo);
        assertEquals(photo, ((java.util.List<?>) movie.getSerializableExtra("PHOTO")).get(0)); // opens: MovieActivityTest
        assertEquals("com.github.jalvomex.activity.MovieActivity", movie.getComponent().getClassName());
    }

    private static Intent pickThrough(Activity home, int tile, Uri photo) {
        home.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity shadow = shadowOf(home);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadow.getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    private static Uri photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "home.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The started Intent names the screen, and the screen opens from it without finishing. */
    private static void opens(Intent intent, String screen) throws Exception {
        assertEquals(screen, intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent)
                .setup().get();
        assertFalse(screen, opened.isFinishing());
    }
}
