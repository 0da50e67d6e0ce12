package com.lorrivia.photo.collage.maker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CreateCollageActivityTest {
    @After
    public void stopImageLoading() {
        Glide.tearDown();
    }

    @Test
    public void pickedPhotosFillTheNineCells() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.parse("content://p/1"), Uri.parse("content://p/2")));
        CreateCollageActivity.start(home, uris, false);
        Intent started = shadowOf(home).getNextStartedActivity();

        CreateCollageActivity collage = Robolectric.buildActivity(CreateCollageActivity.class, started).setup().visible().get();
        collage.collageLayout.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        collage.collageLayout.layout(0, 0, 900, 900);
        shadowOf(Looper.getMainLooper()).idle();
        collage.fillCells();
        assertEquals(uris, collage.imageUris);
        assertEquals(9, collage.collageLayout.getChildCount());
        // the first layout's corner cell is a quarter of each side
        assertEquals(225, collage.collageLayout.getChildAt(0).getLayoutParams().width);
    }
}
