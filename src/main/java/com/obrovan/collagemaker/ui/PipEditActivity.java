/*
 * Runs the picture-in-picture collage editor: it builds a PhotoLayout from a template's preview
 * bitmap and photo items, places a sticker layer over it, and sends picked, captured or cropped
 * images to a one-shot transition view or else to the active item view. onCreate wires the back,
 * save, PiP, sticker and text buttons, and hideOverlayPanels keeps the PiP and sticker panels from
 * showing together. Saving flattens the layout image and the sticker layer into one bitmap through
 * captureCollage. Stickers are copied from assets into the cache directory and then added as
 * entities centered in the sticker view.
 */
package com.obrovan.collagemaker.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.collagemaker.R;
import com.obrovan.collagemaker.model.TemplateItem;
import com.obrovan.collagemaker.multitouch.controller.ImageEntity;
import com.obrovan.collagemaker.template.ItemImageView;
import com.obrovan.collagemaker.template.PhotoLayout;
import com.obrovan.collagemaker.ui.custom.TransitionImageView;
import com.github.brisarex.weiget.CustomScaledSaveView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import m4.StickerAdapter;
import editor.ImageEditState;
import ui.IntroDialogFragment;
import w4.MediaPicker;
import w4.RestoreHelper;
import analytics.AnalyticsTracker;
import app.media2.AdManager;
import app.media2.ClickGuard;
import app.media2.IntroPrefs;

/**
 * PiP Collage Editor Activity.
 */
public class PipEditActivity extends BaseTemplateDetailActivity implements PhotoLayout.PhotoLayoutListener {

    /**
     * Null until the first loadTemplateItem call, which replaces it with a new instance each time.
     */
    public PhotoLayout photoLayout;

    public View pipButton;
    public View stickerButton;
    public View textButton;

    public FrameLayout pipPanel;
    public RecyclerView stickerRecycler;
    /**
     * Stays null if listing the sticker assets throws, and is passed to the adapter in that state.
     */
    public String[] stickerNames;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_template_detail;
    }

    /**
     * Fallback target for incoming images, used only when no pending transition view is set.
     */
    public ItemImageView activeItemView;
    /**
     * One-shot target: it is cleared after it receives a single image, so the next image goes to
     * activeItemView.
     */
    public TransitionImageView pendingTransitionView;

    @Override
    public void setPendingTransitionView(TransitionImageView tiv) {
        pendingTransitionView = tiv;
    }

    @Override
    public void onGalleryImagePicked(Uri uri) {
        // The pending transition view takes precedence over the active item; if neither is set,
        // the URI is dropped.
        if (pendingTransitionView != null) {
            pendingTransitionView.setImagePath(uri);
            pendingTransitionView = null;
        } else if (activeItemView != null) {
            activeItemView.setImagePath(uri);
        }
    }

    @Override
    public void onCameraImageTaken(Uri uri) {
        // Same precedence and one-shot clearing as gallery picks.
        if (pendingTransitionView != null) {
            pendingTransitionView.setImagePath(uri);
            pendingTransitionView = null;
        } else if (activeItemView != null) {
            activeItemView.setImagePath(uri);
        }
    }

    @Override
    public void onCropImageResult(Uri croppedUri) {
        // Cropped results follow the same routing as gallery and camera images.
        if (pendingTransitionView != null) {
            pendingTransitionView.setImagePath(croppedUri);
            pendingTransitionView = null;
        } else if (activeItemView != null) {
            activeItemView.setImagePath(croppedUri);
        }
    }

    @Override
    public void loadTemplateItem(TemplateItem item) {
        // The old background is read before recycleImages(false) runs, so it can carry over to the
        // rebuilt layout.
        Bitmap bgBitmap = photoLayout != null ?
                photoLayout.getBackgroundImage() : null;
        if (photoLayout != null) {
            photoLayout.recycleImages(false);
        }

        Bitmap originalBitmap = RestoreHelper.loadBitmap(this, item.getPreview());
        // Index 0 is the on-screen width and index 1 the height, derived from the preview bitmap's
        // dimensions.
        int[] location = calculateLayoutSize(
                originalBitmap.getWidth(), originalBitmap.getHeight());

        photoLayout = new PhotoLayout(this, item.getPhotoItemList(), originalBitmap);
        photoLayout.setBackgroundImage(bgBitmap);
        photoLayout.setQuickActionClickListener(this);
        photoLayout.build(location[0], location[1], this.outputScale);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                location[0], location[1]);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        // The sticker view is added last with the same centered size, so it draws above the photos
        // and its coordinates line up with the collage.
        containerLayout.removeAllViews();
        containerLayout.addView(photoLayout, params);
        containerLayout.removeView(stickerView);
        containerLayout.addView(stickerView, params);
    }

    @Override
    public android.graphics.Bitmap captureCollage() {
        // The result matches the collage bitmap's size, and the sticker layer is rendered at
        // outputScale and drawn at the origin so it overlays it. Both intermediate bitmaps are
        // recycled once drawn, so only the returned bitmap stays alive and the caller owns it.
        android.graphics.Bitmap collageBitmap = photoLayout.createImage();
        android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(
                collageBitmap.getWidth(), collageBitmap.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas =
                new android.graphics.Canvas(result);
        android.graphics.Paint paint =
                new android.graphics.Paint(
                        android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(collageBitmap, 0, 0, paint);
        collageBitmap.recycle();
        android.graphics.Bitmap stickerBitmap = stickerView.createImage(outputScale);
        canvas.drawBitmap(stickerBitmap, 0, 0, paint);
        stickerBitmap.recycle();
        System.gc();
        return result;
    }

    @Override
    public void finish() {
        // Passes true here, unlike the false passed when swapping templates in loadTemplateItem.
        if (photoLayout != null) {
            photoLayout.recycleImages(true);
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only states with a non-null image URI add to imageUris; the others are skipped.
        List<ImageEditState> states = editStateStore.getStates();
        for (ImageEditState state : states) {
            if (state.imageUri != null) {
                imageUris.add(state.imageUri);
            }
        }

        // Back button
        findViewById(R.id.back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });

        // Save button: shows the dialog instead of saving while the check fails and the gate is enabled
        CustomScaledSaveView saveButton =
                (CustomScaledSaveView) findViewById(R.id.save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro check comes before the fast-click guard, so the dialog appears even on
                // rapid taps; the save analytics event is logged only on the path that reaches
                // saveImage.
                if (!IntroPrefs.isIntroFinished(PipEditActivity.this)
                        && AdManager.getInstance().isEnabled()) {
                    new IntroDialogFragment().show(
                            PipEditActivity.this.getSupportFragmentManager(), "");
                    return;
                }
                if (ClickGuard.isFastClick()) return;
                AnalyticsTracker.getInstance().getTracker()
                        .logAction(
                                "pip_1",
                                "pip_save");
                saveImage();
            }
        });

        // Title
        ((TextView) findViewById(R.id.title)).setText(
                R.string.pip_collage);

        pipPanel = findViewById(R.id.templateLayout);

        // PiP button
        pipButton = findViewById(R.id.pipBtn);
        pipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding both panels first means that only the PiP panel is visible afterward.
                hideOverlayPanels();
                pipPanel.setVisibility(View.VISIBLE);
            }
        });

        // Sticker panel
        stickerRecycler = findViewById(R.id.stickerRecycler);
        stickerRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        try {
            // Names are relative to the asset folder sticker/collage_maker, the same folder that
            // copyStickerFromAssets opens with the name it receives.
            stickerNames = getAssets().list("sticker/collage_maker");
        } catch (IOException e) {
            e.printStackTrace();
        }
        StickerAdapter stickerAdapter = new StickerAdapter(
                this, stickerNames);
        stickerRecycler.setAdapter(stickerAdapter);

        stickerButton = findViewById(R.id.sticker);
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideOverlayPanels();
                stickerRecycler.setVisibility(View.VISIBLE);
            }
        });

        // Text button
        textButton = findViewById(R.id.textBtn);
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addText();
            }
        });

        // Log feature open event
        AnalyticsTracker.getInstance().getTracker()
                .logAction(
                        "pip_1",
                        "pip_open");
    }

    /**
     * Called before a panel is shown and after a sticker is added, so at most one panel is visible
     * at a time.
     */
    public void hideOverlayPanels() {
        pipPanel.setVisibility(View.GONE);
        stickerRecycler.setVisibility(View.GONE);
    }

    /**
     * Decodes the named asset, writes it as a PNG at quality 100 under the cache directory using
     * the same relative path, then loads an ImageEntity from that file's URI. If the asset cannot
     * be opened, the outer catch swallows the error, nothing is added, and the panels stay as they
     * were.
     */
    public void copyStickerFromAssets(String fileName) {
        try {
            InputStream inputStream = getAssets().open(
                    "sticker/collage_maker/" + fileName);
            Bitmap stickerBitmap = BitmapFactory.decodeStream(
                    inputStream);
            inputStream.close();

            File dir = new File(
                    getCacheDir().getAbsolutePath()
                            + "/sticker/collage_maker/");
            // mkdirs creates the nested sticker/collage_maker folders in one call.
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }

            File outFile = new File(dir.getAbsolutePath(), fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(outFile);
                stickerBitmap.compress(
                        Bitmap.CompressFormat.PNG, 100, fos);

                ImageEntity entity = new ImageEntity(
                        Uri.fromFile(outFile), getResources());
                // Half scale, centered: with a sticker view 1000 wide and an entity 200 wide, x =
                // (1000 - 200) / 2 = 400, and y is computed the same way from the heights, with no
                // rotation.
                entity.setScaleFactor(0.5d);
                entity.setBorderEnabled(false);
                entity.load(this,
                        (stickerView.getWidth() - entity.getWidth()) / 2,
                        (stickerView.getHeight() - entity.getHeight()) / 2, 0.0f);

                stickerView.addEntity(entity);
                // The entity is mirrored into MediaPicker's list only when that list exists.
                if (MediaPicker.getInstance().getImageEntities() != null) {
                    MediaPicker.getInstance().getImageEntities().add(entity);
                }
            } catch (Exception e) {
                // Any failure while writing the file or loading the entity is printed, and the
                // sticker is not added; hideOverlayPanels still runs afterward.
                e.printStackTrace();
            } finally {
                // The output stream is closed even when compressing or loading fails.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            hideOverlayPanels();
        } catch (IOException e) {
            // Sticker not found in assets
        }
    }
}
