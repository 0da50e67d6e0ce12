package com.lorrivia.photo.collage.maker.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lorrivia.photo.collage.maker.R;

import java.util.ArrayList;

import collage.layout.NineCell;
import collage.layout.NineCellLayouts;

/**
 * Photo collage of the picked photos: each cell of a nine-cell layout shows one photo in pick
 * order; cells past the last photo repeat the last one.
 */
public class CreateCollageActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGES = "imagePaths";
    public static final String EXTRA_FRAME = "isFrame";

    public ArrayList<Uri> imageUris;
    public FrameLayout collageLayout;
    public int layoutIndex;

    public static void start(Activity activity, ArrayList<Uri> imageUris, boolean isFrame) {
        Intent intent = new Intent(activity, CreateCollageActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, imageUris);
        intent.putExtra(EXTRA_FRAME, isFrame);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collage);
        imageUris = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        collageLayout = findViewById(R.id.collage_main_layout);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        collageLayout.post(this::fillCells);
    }

    /**
     * Places one ImageView on the bounding box of each quad of the chosen layout.
     */
    public void fillCells() {
        collageLayout.removeAllViews();
        if (imageUris == null || imageUris.isEmpty()) {
            return;
        }
        NineCell cell = new NineCellLayouts(collageLayout.getWidth(), collageLayout.getHeight()).cells.get(layoutIndex);
        for (int i = 0; i < cell.quads.size(); i++) {
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = 0, bottom = 0;
            for (PointF point : cell.quads.get(i)) {
                left = Math.min(left, point.x);
                top = Math.min(top, point.y);
                right = Math.max(right, point.x);
                bottom = Math.max(bottom, point.y);
            }
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (right - left), (int) (bottom - top));
            params.leftMargin = (int) left;
            params.topMargin = (int) top;
            collageLayout.addView(image, params);
            Glide.with(this).load(imageUris.get(Math.min(i, imageUris.size() - 1))).into(image);
        }
    }
}
