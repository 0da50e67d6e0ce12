package com.github.dorvazo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import ai.image.BitmapUtils;
import app.textcolor.FiltersFragment;
import storage.AppDirectories;

/**
 * The story maker's photo editor: FiltersFragment over the photo in the Intent's data. Its result
 * comes back as a PNG in the images folder (RESULT_OK, data = the file's Uri); closing the editor
 * returns RESULT_CANCELED.
 */
public class EditorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap photo = BitmapUtils.loadBitmap(getIntent().getData(), this, true);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, FiltersFragment.newInstance(photo)).commit();
    }

    public void setResultBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            File folder = AppDirectories.getImagesDirectory(this);
            String name = "story_" + System.currentTimeMillis() + ".png";
            app.assets.BitmapUtils.saveAsPng(bitmap, folder.getPath(), name);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(folder, name))));
        }
        finish();
    }
}
