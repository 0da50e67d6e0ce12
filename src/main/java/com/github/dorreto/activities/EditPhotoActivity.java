/*
 * Shows a photo or sample background under movable text layers, lets the user restyle the selected
 * layer, and saves the result as a watermarked image. onCreate binds the views, builds the
 * DorreToEditor around the editor view, loads the picture from the intent, attaches one tool
 * fragment per tab and then builds the tabs. The editor callbacks onAdded and
 * onClickGetEditTextChangeListener store the chosen text view and its frame in fields, and every
 * formatting callback from the tool fragments then acts on those fields. Saving renders the editor
 * to a bitmap, watermarks and writes it on a worker thread, and hands the resulting URI to a share
 * screen on the UI thread.
 */
package com.github.dorreto.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.github.brisarex.BaseNightActivity;
import com.github.brisarex.ShareHelperActivity;
import com.github.brisarex.weiget.CustomScaledSaveView;
import com.github.dorreto.R;
import app.adapter.ColorAdapter;
import com.github.dorreto.photoeditor.PhotoEditorView;
import com.github.dorvazo.widgets.RoundFrameLayout;
import com.github.dorreto.photoeditor.StrokeTextView;
import com.github.dorreto.photoeditor.TextEditListener;
import com.github.dorreto.photoeditor.SaveCallback;
import com.github.dorreto.photoeditor.DorreToEditor;
import com.github.dorreto.photoeditor.SaveSettings;
import com.github.dorreto.photoeditor.PhotoLayer;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import quote.QuoteDialog;

import quotes.ColorFragment;
import quotes.TextCallback;

import app.ui.FontFragment;
import app.ui.TextFormatFragment;
import app.ui.HighlightFragment;
import app.ui.ShadowFragment;
import app.ui.SpacingTextFragment;

import listeners.FontSelectListener;
import listeners.OnTextColorListener;
import listeners.OnTextFormatListener;
import listeners.OnTextHighlightListener;
import listeners.OnTextShadowListener;
import listeners.OnTextSpacingListener;

import analytics.AnalyticsTracker;
import app.dialog.LoadingDialog;
import app.dialog.SimpleDialog;
import app.assets.FileUtils;
import ui.DcimFolderPaths;
import ui.IntroDialogFragment;
import app.media2.AdManager;
import ai.image.BitmapUtils;
import app.media2.ClickGuard;
import app.media2.IntroPrefs;
import app.media2.MediaFileUtil;
import util.ToastUtil;

/**
 * Acts as the listener for the editor, the text input dialog and all tool fragments, so their
 * callbacks meet in one place and share the selection and style fields below.
 */
public class EditPhotoActivity extends BaseNightActivity implements
        View.OnClickListener, TextCallback, TextEditListener, FontSelectListener, OnTextFormatListener,
        OnTextSpacingListener, OnTextColorListener, OnTextShadowListener, OnTextHighlightListener {

    /**
     * Bitmap decoded from the intent's data URI; it stays null when the screen opens with only a
     * sample background resource.
     */
    public Bitmap photoBitmap;
    public Context context;
    public PhotoEditorView photoEditorView;
    public DorreToEditor photoEditor;
    public ImageView backButton;
    public RecyclerView colorRecycler;
    public RoundFrameLayout colorPickerButton;
    public SeekBar alphaSeekBar, rotateSeekBar;
    public ProgressBar loadingProgress;
    public CustomScaledSaveView saveButton;
    public RelativeLayout toolLayout, colorPhotoLayout;
    public ImageView photoImage;
    /**
     * Both onTextColor and onShadowColor write fontColor, and it is read as the shadow color, so
     * whichever of the two ran last decides the next shadow's color. itemCount caps addText at six
     * layers and is refreshed by onViewCountChanged and onRemoveViewListener. photoTapCount and
     * textEditCount act as one-shot flags: a photo tap sets the first and clears the second, and a
     * text edit does the reverse, so each branch runs once per switch. editState moves from 0 to 1
     * on the first such switch and is not reset here.
     */
    public int fontColor = Color.parseColor("#000000"), itemCount, photoTapCount = 0, toolTapCount = 0, textTapCount = 0, textEditCount = 0, editState = 0;

    public RoundFrameLayout textFrame;
    /**
     * Two hex digits for the highlight background alpha, placed before the six-digit highlight
     * color; "66" holds until onHighlightAlpha replaces it.
     */
    public String alpha = "66";

    /**
     * Text alpha from 0 to 255, kept so that onTextColor can reapply it after a color change.
     */
    public int sTextAlpha = 255;

    public int textStyle;
    /**
     * Last highlight color, kept so that onHighlightAlpha can rebuild the background with a new
     * alpha.
     */
    public int rColor;
    /**
     * The text layer that every formatting callback changes; onAdded and
     * onClickGetEditTextChangeListener set it, and onDestroy clears it.
     */
    public StrokeTextView textView;

    /**
     * Shadow radius and offset are stored so that each shadow callback can resend the full shadow
     * with only its own part changed; shadowDy serves as both the x and the y offset.
     */
    public int textShadowRadius = 0;
    public int shadowDy = 0;

    /**
     * Written on the save worker thread and read in the UI-thread runnable that is posted after
     * the write.
     */
    public Uri savedUri;
    public LoadingDialog loadingDialog;
    public QuoteDialog textInputDialog;

    public FrameLayout fm;
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public ColorFragment colorFragment;
    public FontFragment fontFragment;
    public TextFormatFragment formatFragment;
    public HighlightFragment highlightFragment;
    public ShadowFragment shadowFragment;
    public SpacingTextFragment spacingFragment;
    /**
     * Frame of the current text layer, which the rotate slider turns; it stays null until a layer
     * is added or tapped.
     */
    public View rotatingView;

    // Tab layout
    public TabLayout tabLayout;
    /**
     * The normal icons, checked icons, titles and fragments list are all indexed by tab position,
     * so they must keep the same length and order: add, font, format, color, highlight, shadow,
     * spacing.
     */
    public final int[] tabIconsNormal = {
            R.drawable.text_add_normal,
            R.drawable.text_font_normal,
            R.drawable.text_format_normal,
            R.drawable.text_color_normal,
            R.drawable.text_highlight_normal,
            R.drawable.text_shadow_normal,
            R.drawable.text_spacing_normal,
    };

    public final int[] tabIconsChecked = {
            R.drawable.text_add_checked,
            R.drawable.text_font_checked,
            R.drawable.text_format_checked,
            R.drawable.text_color_checked,
            R.drawable.text_highlight_checked,
            R.drawable.text_shadow_checked,
            R.drawable.text_spacing_checked,
    };

    public final int[] tabTitles = {
            R.string.text_add,
            R.string.text_font,
            R.string.text_format,
            R.string.text_color,
            R.string.text_highlight,
            R.string.text_shadow,
            R.string.text_spacing,
    };

    // List of fragments
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onEditTextChangeListener(View view, String text, int colorCode) {
        // Reopens the input dialog filled with the layer's current text; the dialog reports the
        // edited text back through onText.
        showTextInputDialog(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_text_on_photo);

        context = this;

        // Views are bound first because the recycler and seek bar setup both call methods on them.
        init();
        setupColorRecycler();
        setupSeekBars();

        List<String> fontPaths = MediaFileUtil.getFontPaths(context);

        // The first path returned becomes the editor's default typeface, so the list must hold at
        // least one font file.
        Typeface appFont = Typeface.createFromFile(new ArrayList<>(fontPaths).get(0));

        // The editor is built before loadImageFromIntent runs, because loading adds a placeholder
        // text layer through photoEditor.
        photoEditor = new DorreToEditor.PhotoEditorBuilder(this, photoEditorView)
                .setPinchTextScalable(true)
                .setDefaultTextTypeface(appFont)
                .build();
        photoEditor.setOnPhotoEditorListener(this);

        loadImageFromIntent();
        // Fragments are created before the tabs, so each tab position has a fragment at the same
        // index by the time its listener fires.
        initFragments();
        addTab();

        loadingDialog = new LoadingDialog(this);
        AnalyticsTracker.getInstance().logEvent("text_on_photo_1", "text_on_photo_open");
    }

    public final void init() {
        backButton = findViewById(R.id.back);
        saveButton = findViewById(R.id.save);
        saveButton.setVisibility(View.VISIBLE);
        toolLayout = findViewById(R.id.rl_photo_tool);
        colorPhotoLayout = findViewById(R.id.rl_color_photo);
        photoEditorView = findViewById(R.id.imgPhotoEditor);
        tabLayout = findViewById(R.id.tablayoutTextTools);
        loadingProgress = findViewById(R.id.progress_circular_loading);

        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        photoEditorView.setOnClickListener(this);

        colorRecycler = findViewById(R.id.recycler_color_photo);
        alphaSeekBar = findViewById(R.id.seekbar_photo_transparency);
        rotateSeekBar = findViewById(R.id.seekbar_rotate);
        colorPickerButton = findViewById(R.id.btn_picker_color_photo);
        fm = findViewById(R.id.fm_container);
    }

    public final void setupColorRecycler() {
        colorRecycler.setHasFixedSize(true);
        colorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Each swatch tap tints the loaded photo through applySampleBackground.
        ColorAdapter adapter = new ColorAdapter(this, colorCode -> applySampleBackground(colorCode));
        colorRecycler.setAdapter(adapter);
        colorPickerButton.setOnClickListener(v -> showColorPickerDialog(v));
    }

    private void showColorPickerDialog(View v) {
        ColorPickerDialogBuilder.with(this)
                .setTitle("Select color")
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("OK", (dialog, selectedColor, allColors) -> onColorPicked(dialog, selectedColor, allColors))
                .setNegativeButton("Cancel", (dialog, which) -> onColorPickCancelled(dialog, which))
                .build()
                .show();
    }

    public static void onColorPickCancelled(DialogInterface dialog, int which) { }

    public final void setupSeekBars() {
        // The 0–255 range matches ImageView.setImageAlpha, and starting at 255 leaves the photo
        // fully opaque.
        alphaSeekBar.setMax(255);
        alphaSeekBar.setProgress(255);

        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ImageView photoImageView = photoImage;
                // photoImage is set only when the intent carries a data URI, so with a sample
                // background the slider changes nothing.
                if (photoImageView != null) {
                    photoImageView.setImageAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Progress is used directly as degrees, so 0 to 360 covers one full turn; a value of 90
        // turns the frame a quarter turn clockwise.
        rotateSeekBar.setMax(360);
        rotateSeekBar.setProgress(0);

        rotateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // targetView là View bạn muốn xoay
                View targetView = rotatingView;
                // Null until a text layer has been added or tapped.
                if (targetView != null) {
                    targetView.setRotation(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    @SuppressLint("ResourceType")
    public final void loadImageFromIntent() {
        SystemClock.currentThreadTimeMillis();

        Intent intent = getIntent();
        Uri imagePath = intent.getData();
        // The data URI and the sample background id are checked separately; if both are present,
        // both load into the same source view and each adds its own placeholder text.
        if (imagePath != null) {
            Bitmap imageBitmap = BitmapUtils.loadBitmap(imagePath, context, true);
            Glide.with(this).load(imageBitmap).into(photoEditorView.getSource());
            // What the colour swatches, the colour picker and the transparency slider act on.
            photoBitmap = imageBitmap;
            photoImage = photoEditorView.getSource();
            photoEditor.addText(getString(R.string.double_tap),
                    ContextCompat.getColor(this, android.R.color.white));
        }
        // 0 is the default when the extra is missing and means no sample background.
        int samplePhotoId = intent.getIntExtra("SampleBackground", 0);
        if (samplePhotoId != 0) {
            Glide.with(this).load(samplePhotoId).into(photoEditorView.getSource());
            photoEditor.addText(getString(R.string.double_tap),
                    ContextCompat.getColor(this, android.R.color.white));
        }

    }

    private void hideKeyboard(DialogInterface dialog) {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final void showTextInputDialog(String text) {
        // A new dialog is made on each call and kept in a field so that onDestroy can dismiss it.
        textInputDialog = new QuoteDialog(this, text);
        textInputDialog.setOnDismissListener(dialog -> hideKeyboard(dialog));
        textInputDialog.setListener(this);
        textInputDialog.show();
    }

    // The container is gone when isVisible is true; every tool fragment is hidden either way
    public final void setFragmentContainerVisible(boolean isVisible) {
        fm.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        for (int i = 0; i < fragments.size(); i++) {
            getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commit();
        }
    }

    public final void initFragments() {
        fragments.clear();
        // A plain fragment at index 0 fills the slot for the add tab, which has no tool panel, so
        // the tool fragments line up with tab positions 1 to 6.
        fragments.add(new Fragment());
        fontFragment = new FontFragment();
        fontFragment.setFontListener(this);
        fragments.add(fontFragment);

        formatFragment = new TextFormatFragment();
        formatFragment.setFormatListener(this);
        fragments.add(formatFragment);

        colorFragment = new ColorFragment();
        colorFragment.setColorListener(this);
        fragments.add(colorFragment);

        highlightFragment = new HighlightFragment();
        highlightFragment.setHighlightListener(this);
        fragments.add(highlightFragment);

        shadowFragment = new ShadowFragment();
        shadowFragment.setShadowListener(this);
        fragments.add(shadowFragment);

        spacingFragment = new SpacingTextFragment();
        spacingFragment.setTarget(this);
        fragments.add(spacingFragment);

        // Each fragment is added in its own transaction; the call after the loop then hides them
        // all and sets the container to GONE until a tab is chosen.
        for (int i = 0; i < fragments.size(); i++) {
            getSupportFragmentManager().beginTransaction().add( R.id.fm_container,  fragments.get(i)).commit();
        }
        setFragmentContainerVisible(true);
    }

    public final void addTab() {
        for (int i = 0; i < tabIconsNormal.length; i++) {
            // Inflate the custom layout for the tab
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent; TabLayout attaches it as the tab's custom view.
            LinearLayout customTabView = (LinearLayout) inflater.inflate(R.layout.custom_text_tab_text_on_photo, null);

            TextView tabText = customTabView.findViewById(R.id.text);
            ImageView tabImage = customTabView.findViewById(R.id.image);

            tabText.setText(getString(tabTitles[i]));
            tabImage.setImageResource(tabIconsNormal[i]);

            // Create a new TabLayout.Tab and set the custom view
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(customTabView);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabState(tab, true);
                // The add tab always adds a new layer; any other tab adds one only when the editor
                // has no layers, so that its tool has a target.
                if (tab.getPosition() == 0 || photoEditor.getAddedViewsCount() ==0) {
                    addText();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting repeats the selection steps, so tapping the add tab again adds
                // another layer.
                updateTabState(tab, true);
                if (tab.getPosition() == 0 || photoEditor.getAddedViewsCount() ==0) {
                    addText();
                }
            }
        });
    }

    public final void updateTabState(TabLayout.Tab tab, boolean isSelected) {
        LinearLayout tabLayout = (LinearLayout) tab.getCustomView();
        if (tabLayout != null) {
            // Relies on the tab layout's child order, with the icon at index 0 and the label at
            // index 1.
            ImageView icon = (ImageView) tabLayout.getChildAt(0);
            TextView text = (TextView) tabLayout.getChildAt(1);
            if (text != null) {
                int color = isSelected ? R.color.text_select : R.color.text_main;
                text.setTextColor(ContextCompat.getColor(context, color));
            }
            if (icon != null) {
                int iconRes = isSelected ? tabIconsChecked[tab.getPosition()] : tabIconsNormal[tab.getPosition()];
                icon.setImageResource(iconRes);
            }
        }
        // Makes the container visible and hides every fragment, so the show below leaves only this
        // tab's fragment visible. Unselection runs this too, so whichever of the two calls comes
        // last decides which fragment stays shown.
        setFragmentContainerVisible(false);
        Fragment f = fragments.get(tab.getPosition());
        if (f != null) {
            getSupportFragmentManager().beginTransaction().show(f).commit();
        }
    }

    // Add text
    public final void addText() {
        photoEditor.clearHelperBox();

        // Counts of 0 to 5 allow another layer; at 6 or more a toast reports the limit and nothing
        // is added.
        if (itemCount < 6) {
            photoEditor.addText(getString(R.string.double_tap),
                    ContextCompat.getColor(context, R.color.white));
        } else {
            Toast.makeText(context, R.string.max_item, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddViewListener(PhotoLayer photoLayer, int itemCount) {
        // A new layer hides the photo tool and color panels and sets the counters as a first photo
        // tap does, so the photo-tap branch in onClick is skipped until a text edit clears
        // photoTapCount.
        colorPhotoLayout.setVisibility(View.GONE);
        toolLayout.setVisibility(View.GONE);
        if (editState == 0) editState = 1;
        textEditCount = 0;
        photoTapCount++;
        toolTapCount = 0;
        textTapCount = 0;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRemoveViewListener(PhotoLayer photoLayer, int numberOfAddedViews) {
        // Keeps addText's layer limit in step with removals.
        this.itemCount = numberOfAddedViews;
    }

    @Override
    public void onStartViewChangeListener(PhotoLayer photoLayer) {

    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.save) {
            // While the intro is unfinished and ads are enabled, the intro dialog appears in place
            // of saving; otherwise ClickGuard drops quick repeat taps, so one press starts one
            // save.
            if (!IntroPrefs.isIntroFinished(this)
                    && AdManager.getInstance().isEnabled()) {
                IntroDialogFragment introDialogFragment = new IntroDialogFragment();
                introDialogFragment.show(getSupportFragmentManager(), "");
            } else if (!ClickGuard.isFastClick()) {
                saveImage();
            }
        } else if (id == R.id.imgPhotoEditor && photoTapCount == 0) {
            toolLayout.setVisibility(View.GONE);
            if (editState == 0) editState = 1;
            textEditCount = 0;
            photoTapCount++;
            textTapCount = 0;
            toolTapCount = 0;
        }
    }

    public final void saveImage() {
        loadingDialog.show();
        AnalyticsTracker.getInstance().logEvent("text_on_photo_1", "common_save_share");
        SaveSettings saveSettings = new SaveSettings.SaveSettingsBuilder()
                .setClearViewsEnabled(false)
                .setTransparencyEnabled(true)
                .build();

        photoEditor.saveAsBitmap(saveSettings, new SaveCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                // A null bitmap is handled as a failure, so the loading dialog still gets
                // dismissed.
                if (bitmap == null) {
                    onSaveFailed();
                    return;
                }
                // Watermarking and writing the file run off the UI thread; the result is posted
                // back with runOnUiThread because dialogs and startActivity must run on the UI
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap watermarkedBitmap = BitmapUtils.addWatermark(context, bitmap, R.drawable.aifx_watermark_large);

                        // The name is "Photo_" plus the current time in milliseconds, so a time of
                        // 1234 ms gives "Photo_1234.jpg".
                        String savedFileName = "Photo_" + System.currentTimeMillis() + ".jpg";
                        String savePath = DcimFolderPaths.getAifxDirectory();
                        savedUri = FileUtils.saveBitmap(context.getContentResolver(), watermarkedBitmap,
                                savePath, savedFileName);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog may already be closed, so it is dismissed only while
                                // it is showing.
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // A null URI from saveBitmap means the write failed; the user gets
                                // a toast and stays on this screen.
                                if (savedUri == null) {
                                    ToastUtil.show(context, "Something went wrong.");
                                    return;
                                }
                                // The share screen reads the image from the saveUri and mimeType
                                // extras.
                                startActivity(new Intent(context, ShareHelperActivity.class)
                                        .putExtra("saveUri", savedUri)
                                        .putExtra("mimeType", "image/*"));
                            }
                        });
                    }
                }).start();

            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                onSaveFailed();
            }
        });
    }

    private void onSaveFailed() {
        // Posted to the UI thread because this is called from save callbacks that may arrive on
        // another thread.
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            ToastUtil.show(context, "Something went wrong.");
        });
    }

    @Override
    public void onBackPressed() {
        // With "QUOTES" present, this pops back to the "EDIT" entry and keeps it, since flag 0 is
        // not inclusive.
        if (getSupportFragmentManager().findFragmentByTag("QUOTES") != null) {
            getSupportFragmentManager().popBackStack("EDIT", 0);
        } else {
            if (getSupportFragmentManager().findFragmentByTag("EDIT") != null) {
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with neither tag present,
                // the user is asked before leaving because leaving drops unsaved edits.
                fragmentManager.popBackStack(null, 1);
            } else {
                final SimpleDialog simpleDialog = new SimpleDialog(this);
                // Not cancelable, so only the two buttons close it: Cancel keeps the user here and
                // Discard finishes the activity.
                simpleDialog.setCancelable(false);
                simpleDialog.setTitleText("");
                simpleDialog.setMessageText(getString(R.string.if_you_go_back_you_will_lose_your_photo));
                simpleDialog.setPositiveText(getString(R.string.discard));
                simpleDialog.setNegativeText(getString(R.string.cancel));
                simpleDialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener() {
                    @Override
                    public void onNegativeClick() {
                    }

                    @Override
                    public void onPositiveClick() {
                        finish();
                    }
                });
                simpleDialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed so they are not left attached to the destroyed
        // window, and the fields are nulled to drop the references.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (textInputDialog != null) {
            if (textInputDialog.isShowing()) {
                textInputDialog.dismiss();
            }
            textInputDialog = null;
        }
        photoEditor = null;
        textView = null;
    }

    private void applySampleBackground(int colorCode) {
        // Uses photoBitmap and photoImage, which are set only on the data-URI load path; the
        // picker's OK button below does the same with the chosen color.
        BitmapUtils.applyColor(photoBitmap, photoImage, colorCode);
    }

    private void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        BitmapUtils.applyColor(photoBitmap, photoImage, selectedColor);
    }

    @Override
    public void onStopViewChangeListener(PhotoLayer photoLayer) {

    }

    @Override
    public void onText(String text) {
        Log.e("EditPhotoActivity", "onDyShadowChangeListener textViewMain = " + textView.toString());
        // textView is the layer chosen earlier by onAdded or onClickGetEditTextChangeListener;
        // every handler below reads it directly, so a layer must exist before any tool acts.
        textView.setText(text);
        // Only the first edit after a photo tap runs this block; it clears photoTapCount so that
        // the next photo tap is handled again.
        if (textEditCount == 0) {
            toolLayout.setVisibility(View.GONE);
            photoTapCount = 0;
            textEditCount++;
            textTapCount = 0;
            toolTapCount = 0;
        }
    }

    @Override
    public void onAdded(StrokeTextView textView, RoundFrameLayout textFrame) {
        this.textView = textView;
        Log.e("EditPhotoActivity", "onAdded textViewMain = " + textView.toString());
        this.textFrame = textFrame;
        // A new layer becomes the rotate slider's target at once, without needing a tap.
        rotatingView = textFrame;
    }

    @Override
    public void onClickGetEditTextChangeListener(StrokeTextView textView, RoundFrameLayout textFrame) {
        this.textView = textView;
        Log.e("EditPhotoActivity", "onClickGetEditTextChangeListener textViewMain = " + textView.toString());
        this.textFrame = textFrame;
        rotatingView = textFrame;
        if (textEditCount == 0) {
            toolLayout.setVisibility(View.GONE);
            photoTapCount = 0;
            textEditCount++;
            textTapCount = 0;
            toolTapCount = 0;
        }
    }

    @Override
    public void onTextColor(int color) {
        fontColor = color;
        // Clearing the shader lets the solid color show in place of any gradient paint. The alpha
        // is then reapplied, so a color of 0xFF0000FF with sTextAlpha 128 ends as 0x800000FF.
        textView.getPaint().setShader(null);
        textView.setTextColor(color);
        textView.setTextColor(textView.getTextColors().withAlpha(sTextAlpha));
    }

    @Override
    public void onHighlightRadius(int radius) {
        // Corner radius and padding act on the frame around the text, which carries the highlight
        // background, not on the text view.
        textFrame.getDelegate().setCornerRadius(radius);
    }

    @Override
    public void onHighlightAlpha(String alpha) {
        // Builds #AARRGGBB: the mask drops the color's own alpha and %06X pads to six hex digits,
        // so alpha "66" with rColor 0xFF00AA33 gives "#6600AA33". The alpha string must be two hex
        // digits for parseColor to accept it.
        String hexColor = String.format("%06X", (0xFFFFFF & rColor));
        this.alpha = alpha;
        textFrame.getDelegate().setBackgroundColor(Color.parseColor("#" + this.alpha + hexColor));
    }

    @Override
    public void onHighlightColor(int color) {
        rColor = color;
        String hexColor = String.format("%06X", (0xFFFFFF & color));
        // Keeps the stored alpha, so only the color part of the highlight changes.
        textFrame.getDelegate().setBackgroundColor(Color.parseColor("#" + alpha  + hexColor));
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onTextAlign(int textFormat) {
        // Any value other than 1, 2 or 3 leaves the gravity as it was.
        switch (textFormat) {
            case 1:
                textView.setGravity(Gravity.LEFT);
                break;
            case 2:
                textView.setGravity(Gravity.CENTER);
                break;
            case 3:
                textView.setGravity(Gravity.RIGHT);
                break;
        }
    }

    @Override
    public void onTextSize(int newSize) {
        // The single-argument setTextSize takes scaled pixels, so newSize is in sp.
        textView.setTextSize(newSize);
        Log.d("TEXTTTTT", "onTextSize " + newSize);
    }

    @Override
    public void onTextAlpha(int newAlpha) {
        sTextAlpha = newAlpha;
        // Stored so that the alpha survives the next onTextColor call.
        textView.setTextColor(textView.getTextColors().withAlpha(newAlpha));
    }

    @SuppressLint("NewApi")
    @Override
    public void onSpacingLetter(float newLetterSpacing) {
        Log.e("EditPhotoActivity", "onSpacingLetter textViewMain = " + textView.toString());
        textView.setLetterSpacing(newLetterSpacing);
    }

    @Override
    public void onLineSpacing(int newLineSpacing) {
        setLineSpacing(textView, newLineSpacing);

    }

    public final void setLineSpacing(TextView textView, int lineSpacing) {
        // getFontMetricsInt(null) returns the font's natural line height in pixels, so the extra
        // spacing is the target height minus that. At 320 dpi, 20 dp gives 40 px, and a natural
        // height of 28 px gives 12 px extra, for 40 px lines.
        textView.setLineSpacing(dpToPx(lineSpacing)-textView.getPaint().getFontMetricsInt(null), 1);
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scales by densityDpi/160 and truncates, so 10.5 dp at 420 dpi gives 27.5625, stored as
        // 27.
        return (int) (dp * (displayMetrics.densityDpi / 160f));
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onTextStyle(int selectedStyle) {
        Log.e("EditPhotoActivity", "onTextStyle textViewMain = " + textView.toString());
        Typeface oldTypeface = textView.getTypeface();
        // Styles 1 and 2 keep the bold state, with 1 giving upright and 2 italic; styles 3 and 4
        // keep the italic state, with 3 adding bold and 4 removing it. Styles 5 and 6 turn all
        // caps off and on, and textStyle records only styles 1 to 4.
        switch (selectedStyle) {
            case 1:
                if (oldTypeface.isBold()) {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.BOLD));
                } else {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.NORMAL));
                }
                textStyle = selectedStyle;
                break;
            case 2:
                if (oldTypeface.isBold()) {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.BOLD_ITALIC));
                } else {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.ITALIC));
                }
                textStyle = selectedStyle;
                break;
            case 3:
                if (oldTypeface.isItalic()) {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.BOLD_ITALIC));
                } else {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.BOLD));
                }
                textStyle = selectedStyle;
                break;
            case 4:
                if (oldTypeface.isItalic()) {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.ITALIC));
                } else {
                    textView.setTypeface(Typeface.create(oldTypeface, Typeface.NORMAL));
                }
                textStyle = selectedStyle;

                break;
            case 5:
                textView.setAllCaps(false);
                break;
            case 6:
                textView.setAllCaps(true);
                break;
            default:
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onFontSelected(String fontPath) {
        // The font file is loaded again on each selection, and the style step below keeps bold and
        // italic across the change.
        Typeface typeface = Typeface.createFromFile(fontPath);
        // Reapplies the text's current typeface style to the new font: 1 gives BOLD, 2 gives
        // ITALIC, 3 gives BOLD_ITALIC, and anything else gives NORMAL.
        switch (textView.getTypeface().getStyle()) {
            case 1:
                textView.setTypeface(typeface, Typeface.BOLD);
                break;
            case 2:
                textView.setTypeface(typeface, Typeface.ITALIC);
                break;
            case 3:
                textView.setTypeface(typeface, Typeface.BOLD_ITALIC);
                break;
            default:
                textView.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    @Override
    public void onHighlightPadding(int padding) {
        textFrame.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onShadowRadius(int radius) {
        textShadowRadius = radius;
        // Stroke width is zeroed before each shadow change; all three shadow callbacks resend the
        // full shadow built from textShadowRadius, shadowDy for both offsets, and fontColor.
        textView.setStrokeWidth(0);
        textView.setShadowLayer(textShadowRadius, shadowDy, shadowDy, fontColor);
    }

    @Override
    public void onDyShadowChangeListener(int dy) {
        Log.e("EditPhotoActivity", "onDyShadowChangeListener textViewMain = " + textView.toString());
        shadowDy = dy;
        textView.setStrokeWidth(0);
        textView.setShadowLayer(textShadowRadius, shadowDy, shadowDy, fontColor);
    }

    @Override
    public void onShadowColor(int color) {
        fontColor = color;
        textView.setStrokeWidth(0);
        textView.setShadowLayer(textShadowRadius, shadowDy, shadowDy, fontColor);
    }

    @Override
    public void onViewCountChanged(int itemCount) {
        // With no layers left the tools have no target, so every tab returns to its unselected
        // look and the tool panel is hidden.
        this.itemCount = itemCount;
        if (itemCount == 0) {
            resetTabs();
        }
    }

    public final void resetTabs() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            updateTabState(tab,false);
        }
        // Set after the loop because each updateTabState call makes the container visible again.
        fm.setVisibility (View.GONE);
    }
}
