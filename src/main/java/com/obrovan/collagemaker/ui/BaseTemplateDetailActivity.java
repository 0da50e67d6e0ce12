package com.obrovan.collagemaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.brisarex.ShareHelperActivity;
import com.obrovan.collagemaker.R;
import com.obrovan.collagemaker.model.TemplateItem;
import com.obrovan.collagemaker.multitouch.controller.ImageEntity;
import com.obrovan.collagemaker.multitouch.custom.PhotoView;
import com.obrovan.collagemaker.ui.custom.TransitionImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;
import app.assets.FileUtils;
import app.dialog.MessageLoadingDialog;
import app.media2.ClickGuard;
import app.template.HorizontalTemplateAdapter;
import editor.EditStateStore;
import editor.ImageEditState;
import ui.DcimFolderPaths;
import util.FontLoader;
import util.TemplateLoader;
import util.ToastUtil;

/**
 * A template editor opened from the frame picker: finds the picked template by its slot count and
 * its index among the templates with that count, puts the picked pictures ("imagePaths", one per
 * slot) in its slots, lays it out to fit the container, offers the other templates with as many
 * slots, and saves the collage with its stickers to the gallery. Picker, camera, crop and text results come back through the hooks below.
 */
public abstract class BaseTemplateDetailActivity extends BasePhotoActivity {
    public RelativeLayout containerLayout;
    public PhotoView stickerView;
    public EditStateStore editStateStore;
    public final List<Uri> imageUris = new ArrayList<>();
    public TemplateItem templateItem;
    /** Saved size over laid-out size, so the saved collage has the template picture's size. */
    public float outputScale = 1f;

    public abstract int getLayoutResId();

    public abstract void loadTemplateItem(TemplateItem item);

    public abstract Bitmap captureCollage();

    public void setPendingTransitionView(TransitionImageView view) {
    }

    public void onGalleryImagePicked(Uri uri) {
    }

    public void onCameraImageTaken(Uri uri) {
    }

    public void onCropImageResult(Uri uri) {
    }

    @Override
    public void onImageUriPicked(Uri imageUri) {
        onGalleryImagePicked(imageUri);
    }

    @Override
    public void onSingleImagePicked(Uri imageUri) {
        onGalleryImagePicked(imageUri);
    }

    /**
     * A tapped slot waits for the next gallery pick.
     */
    public void onPhotoItemClick(TransitionImageView view) {
        setPendingTransitionView(view);
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_GALLERY_PICK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        containerLayout = findViewById(R.id.containerLayout);
        stickerView = new PhotoView(this);

        int imageCount = getIntent().getIntExtra("imageInTemplateCount", 0);
        int templateIndex = getIntent().getIntExtra("selectedTemplateIndex", 0);
        ArrayList<Uri> imagePaths = getIntent().getParcelableArrayListExtra("imagePaths");
        editStateStore = new EditStateStore(imagePaths);

        ArrayList<TemplateItem> sameCount = new ArrayList<>();
        for (TemplateItem item : TemplateLoader.getTemplates()) {
            if (item.getImageStates().size() == imageCount) {
                sameCount.add(item);
            }
        }
        if (templateIndex < 0 || templateIndex >= sameCount.size()) {
            finish();
            return;
        }
        templateItem = sameCount.get(templateIndex);
        templateItem.setSelected(true);
        fillSlots(templateItem);
        initTemplatePanel(sameCount);
        // Laid out once the container has its size.
        containerLayout.post(() -> loadTemplateItem(templateItem));
    }

    /**
     * Puts the picked pictures in the template's slots, in order.
     */
    public void fillSlots(TemplateItem item) {
        List<ImageEditState> slots = item.getPhotoItemList();
        List<ImageEditState> states = editStateStore.getStates();
        for (int i = 0; i < slots.size() && i < states.size(); i++) {
            slots.get(i).imageUri = states.get(i).imageUri;
        }
    }

    /**
     * The frame panel: the templates with as many slots; a tap lays the pictures out in that one.
     */
    public void initTemplatePanel(ArrayList<TemplateItem> templates) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final HorizontalTemplateAdapter adapter = new HorizontalTemplateAdapter(templates, null);
        adapter.assetPrefix = "file:///android_asset/";
        adapter.listener = item -> {
            templateItem.setSelected(false);
            item.setSelected(true);
            templateItem = item;
            fillSlots(item);
            adapter.notifyDataSetChanged();
            loadTemplateItem(item);
        };
        list.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.templateLayout)).addView(list);
    }

    /**
     * The largest width x height that fits the container with the template's proportions.
     */
    public int[] calculateLayoutSize(int width, int height) {
        int maxWidth = containerLayout.getWidth() > 0 ? containerLayout.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int maxHeight = containerLayout.getHeight() > 0 ? containerLayout.getHeight() : getResources().getDisplayMetrics().heightPixels;
        float fit = Math.min((float) maxWidth / width, (float) maxHeight / height);
        int[] size = {Math.max(1, Math.round(width * fit)), Math.max(1, Math.round(height * fit))};
        outputScale = (float) width / size[0];
        return size;
    }

    /**
     * Saves the collage to the gallery and opens the share screen with it.
     */
    public void saveImage() {
        saveImage(this, captureCollage(), "pip_1");
    }

    /**
     * Saves image to the gallery off the main thread, then opens the share screen with it;
     * feature names the analytics event.
     */
    public static void saveImage(Activity activity, final Bitmap image, String feature) {
        final MessageLoadingDialog dialog = ClickGuard.createSaveDialog(activity);
        dialog.show();
        new Thread(() -> {
            AnalyticsTracker.getInstance().logEventOnce(feature, "common_save_share");
            String name = "Photo_" + System.currentTimeMillis() + ".jpg";
            final Uri savedUri = FileUtils.saveBitmap(activity.getContentResolver(), image, DcimFolderPaths.getAifxDirectory(), name);
            image.recycle();
            activity.runOnUiThread(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (savedUri == null) {
                    ToastUtil.show(activity, activity.getString(R.string.unknown_error));
                } else {
                    activity.startActivity(new Intent(activity, ShareHelperActivity.class)
                            .putExtra("saveUri", savedUri).putExtra("mimeType", "image/*"));
                }
            });
        }).start();
    }

    public void addText() {
        startAddTextItem();
    }

    /**
     * The entered text becomes a sticker in the middle of the collage.
     */
    @Override
    public void onTextItemAdded(String text, int color, String font) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(48 * getResources().getDisplayMetrics().density);
        paint.setTypeface(FontLoader.loadTypeface(this, font));
        paint.setTextAlign(Paint.Align.CENTER);
        String[] lines = text.split("\n");
        int[] size = FontLoader.measureText(paint, text, lines);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, size[0]), Math.max(1, size[1]), Bitmap.Config.ARGB_8888);
        FontLoader.drawText(new Canvas(bitmap), paint, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, text, lines);
        File file = new File(getCacheDir(), "text_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            bitmap.recycle();
        }
        ImageEntity entity = new ImageEntity(Uri.fromFile(file), getResources());
        entity.setBorderEnabled(false);
        entity.load(this, (stickerView.getWidth() - entity.getWidth()) / 2,
                (stickerView.getHeight() - entity.getHeight()) / 2, 0f);
        stickerView.addEntity(entity);
    }
}
