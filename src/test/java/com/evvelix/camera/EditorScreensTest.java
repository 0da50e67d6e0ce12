package com.evvelix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evvelix.android.ai.camera.R;

import android.app.Activity;
import android.content.ContentUris;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.github.brisarex.ShareHelperActivity;
import com.github.dorvazo.EditorActivityTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.filter5.ResManager;
import history.HistoryManager;
import network.AuthApiTest;
import ui.IntroDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {

    @Test
    public void fullEditorStartedWithoutASourceCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveScreenPreviewsTheEditWithTheWatermark() {
        Bitmap edit = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        SaveActivity.originalBitmap = edit;
        try {
            SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
            ImageView preview = activity.findViewById(R.id.imageProxy);
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            assertNotNull(shown);
            assertTrue(shown != edit && shown.getWidth() == 400);
        } finally {
            SaveActivity.originalBitmap = null;
        }
    }

    /** The photo a user picks: a plain picture of the given size in a file. */
    static Uri photo(int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Saves through the gallery as the editors do; returns the saved picture and checks the screen opened next. */
    static Bitmap saveOpens(Activity editor, int save, String next) throws Exception {
        Map<Uri, ByteArrayOutputStream> written = new HashMap<>();
        for (int id = 1; id < 9; id++) {
            written.put(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), new ByteArrayOutputStream());
        }
        written.forEach(shadowOf(editor.getContentResolver())::registerOutputStream);
        ShadowActivity shadow = shadowOf(editor);
        while (shadow.getNextStartedActivity() != null) {
        }
        Thread.sleep(600); // the save button ignores a tap within 500 ms of the last
        editor.findViewById(save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntroDialogFragment intro = IntroDialogFragment.instance;
        if (intro != null && intro.isAdded()) { // the first save shows the intro: paged to its end and closed
            ((ViewPager) intro.getView().findViewById(R.id.view_pager_intro)).setCurrentItem(2);
            intro.closeButton.performClick();
            Thread.sleep(600);
            editor.findViewById(save).performClick();
        }
        Intent[] started = new Intent[1];
        AuthApiTest.until(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(next, started[0].getComponent().getClassName());
        byte[] bytes = written.get((Uri) started[0].getParcelableExtra("saveUri")).toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @Config(shadows = EditorActivityTest.ShadowPixelBuffer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void simplifiedEditorTabsFiltersSliderAndSave() throws Exception {
        Intent album = new Intent(RuntimeEnvironment.getApplication(), EditSimplifyActivity.class)
                .putExtra("from", "fromAlbum").putExtra("data", photo(600, 800)); // as home's album sends it
        EditSimplifyActivity editor = Robolectric.buildActivity(EditSimplifyActivity.class, album).setup().visible().get();
        AuthApiTest.until(() -> editor.originalBitmap != null);
        // the cartoon effect the editor opens with: its preview file is the saved picture
        assertEquals(600, saveOpens(editor, R.id.save, ShareHelperActivity.class.getName()).getWidth());

        for (int tab = 4; tab > 0; tab--) {
            item(editor.tabLayout, tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(editor.fragments.get(tab).isHidden());
        }
        for (String pick : new String[]{"L1C", "B1C"}) { // first of the Filters tab, then of the Effects tab
            if (pick.equals("B1C")) {
                item(editor.tabLayout, 2).performClick();
            }
            RecyclerView filters = editor.fragments.get(editor.currentTab).getView().findViewById(R.id.recycler_Image_layout);
            Bitmap before = editor.editedBitmap;
            item(filters, 0).findViewById(R.id.filter_thumb_image).performClick();
            AuthApiTest.until(() -> editor.editedBitmap != before);
            assertEquals(pick, HistoryManager.getInstance().getCurrentRound().getMutexesFilter().getId());
        }
        List<BaseFilter> built = ResManager.getInstance().buildChildFilters((GroupFilter) HistoryManager.getInstance().getCurrentRound().getMutexesFilter());
        assertEquals("Screen", ((BlendFilter) built.get(0)).getBlendMode());

        editor.progressSeekBar.setProgress(60);
        editor.progressListener.onStopTrackingTouch(editor.progressSeekBar);
        Bitmap before = editor.editedBitmap;
        AuthApiTest.until(() -> editor.editedBitmap != before);
        assertEquals(60, HistoryManager.getInstance().getCurrentRound().getFilters().get(1).filter.getProgress());
        Bitmap saved = saveOpens(editor, R.id.save, ShareHelperActivity.class.getName());
        assertEquals(600, saved.getWidth());
        assertEquals(800, saved.getHeight());
    }
}
