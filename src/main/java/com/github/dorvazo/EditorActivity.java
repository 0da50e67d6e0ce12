package com.github.dorvazo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.dorvazo.models.Font;
import com.github.dorvazo.models.Glob_Sticker;
import com.github.dorvazo.widgets.ImageStickerView;
import com.github.dorvazo.widgets.TextStickerView;
import com.obrovan.collagemaker.ui.BaseTemplateDetailActivity;

import java.io.IOException;
import java.io.InputStream;

import ai.image.BitmapUtils;
import app.textcolor.FiltersFragment;
import assets.MediaPicker;

/**
 * The story editor, opened from a template of the story maker (extra EXTRA_TEMPLATE, the
 * template's layout). A tap on the template's photo place (im_template_bg) picks the photo;
 * Filters shows FiltersFragment over it and setResultBitmap puts its result back; Sticker opens
 * StickerActivity, whose pick (Glob_Sticker.SelectedTattooName) comes back as an ImageStickerView;
 * Text adds a TextStickerView; Save writes the whole story as one picture and opens the share
 * screen with it.
 */
public class EditorActivity extends AppCompatActivity
        implements ImageStickerView.OperationListener, TextStickerView.OperationListener {
    public static final String EXTRA_TEMPLATE = "template_layout";
    public static final int REQUEST_PHOTO = 301;

    public FrameLayout templateFrame, imageStickers, textStickers, fragmentFrame;
    public ImageView photoPlace;
    public View textEdit;
    public EditText textInput;
    public Bitmap photo;
    public ImageStickerView currentSticker;
    /** The text sticker whose text the input edits; null while it adds a new one. */
    public TextStickerView editingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_editor);
        templateFrame = findViewById(R.id.fl_template);
        imageStickers = findViewById(R.id.fl_img_sticker);
        textStickers = findViewById(R.id.fl_text_sticker);
        fragmentFrame = findViewById(R.id.fl_fragment);
        textEdit = findViewById(R.id.wg_text_edit);
        textInput = findViewById(R.id.et_text_editor);
        // Under the sticker layers.
        templateFrame.addView(LayoutInflater.from(this).inflate(
                getIntent().getIntExtra(EXTRA_TEMPLATE, R.layout.template_artboard_1), templateFrame, false), 0);
        photoPlace = templateFrame.findViewById(R.id.im_template_bg);
        photoPlace.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PHOTO));
        findViewById(R.id.ly_enter_editor).setOnClickListener(v -> {
            fragmentFrame.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment, FiltersFragment.newInstance(photo)).commit();
        });
        findViewById(R.id.menu_sticker).setOnClickListener(v -> startActivity(new Intent(this, StickerActivity.class)));
        findViewById(R.id.menu_text).setOnClickListener(v -> onEdit(null));
        findViewById(R.id.iv_text_done).setOnClickListener(v -> onTextDone());
        findViewById(R.id.menu_save).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = BitmapUtils.loadBitmap(data.getData(), this, true);
            if (bitmap != null) {
                setPhoto(bitmap);
            }
        }
    }

    /** The sticker StickerActivity was closed with, once. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Glob_Sticker.SelectedTattooName.isEmpty()) {
            addSticker(Glob_Sticker.SelectedTattooName);
            Glob_Sticker.SelectedTattooName = "";
        }
    }

    @Override
    public void onBackPressed() {
        if (fragmentFrame.getVisibility() == View.VISIBLE) {
            setResultBitmap(null);
        } else {
            super.onBackPressed();
        }
    }

    public void setPhoto(Bitmap bitmap) {
        photo = bitmap;
        photoPlace.setImageBitmap(bitmap);
        findViewById(R.id.ly_enter_editor).setVisibility(View.VISIBLE);
    }

    /** FiltersFragment's result (null when it was closed): into the photo place, and the fragment goes. */
    public void setResultBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            setPhoto(bitmap);
        }
        Fragment filters = getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        if (filters != null) {
            getSupportFragmentManager().beginTransaction().remove(filters).commit();
        }
        fragmentFrame.setVisibility(View.GONE);
    }

    /** A sticker of the app's assets, a fifth of the story wide; each next one lands beside the last. */
    public void addSticker(String path) {
        Bitmap bitmap;
        try (InputStream in = getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        int count = imageStickers.getChildCount();
        ImageStickerView sticker = new ImageStickerView(this, path, imageStickers.getWidth() * (1 + count % 3) / 4f,
                imageStickers.getHeight() * 2 / 3f, imageStickers.getWidth() / 5f / bitmap.getWidth(), 0, count, false);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(this);
        imageStickers.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        onStickerTouched(sticker);
    }

    public void onTextDone() {
        String text = textInput.getText().toString().trim();
        textEdit.setVisibility(View.GONE);
        if (text.isEmpty()) {
            return;
        }
        if (editingText != null) {
            editingText.setText(text);
            return;
        }
        TextStickerView sticker = new TextStickerView(this, textStickers.getWidth(), textStickers.getHeight(),
                new MediaPicker(this));
        sticker.setFont(new Font());
        sticker.setText(text);
        // Placed by the view itself on its first measure.
        sticker.setEditText(false);
        sticker.setOperationListener(this);
        textStickers.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The template with its photo, stickers and text, as one picture in the gallery; then the share screen. */
    public void save() {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        for (int i = 0; i < textStickers.getChildCount(); i++) {
            ((TextStickerView) textStickers.getChildAt(i)).setInEdit(false);
        }
        final Bitmap story = Bitmap.createBitmap(templateFrame.getWidth(), templateFrame.getHeight(), Bitmap.Config.ARGB_8888);
        templateFrame.draw(new Canvas(story));
        BaseTemplateDetailActivity.saveImage(this, story, "story_maker");
    }

    @Override
    public void onStickerDelete() {
        imageStickers.removeView(currentSticker);
    }

    /** The touched sticker alone shows its frame and handles. */
    @Override
    public void onStickerTouched(ImageStickerView stickerView) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = stickerView;
        stickerView.setInEdit(true);
    }

    @Override
    public void onStickerTop(ImageStickerView stickerView) {
    }

    @Override
    public void onAlignmentChanged(boolean isAlignX, boolean isAlignY) {
    }

    @Override
    public void onMove(TextStickerView textStickerView) {
    }

    /** Opens the text input: for that sticker's text, or (null) for a new text sticker. */
    @Override
    public void onEdit(TextStickerView textStickerView) {
        editingText = textStickerView;
        textInput.setText(textStickerView == null ? "" : textStickerView.getText());
        textEdit.setVisibility(View.VISIBLE);
        textInput.requestFocus();
    }

    @Override
    public void onDelete(TextStickerView textStickerView) {
        textStickers.removeView(textStickerView);
    }
}
