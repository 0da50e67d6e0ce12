/*
 * Lets the user set a new background behind an AI cutout of the photo passed in under
 * "SELECTED_PHOTOS". onCreate shows that photo in the background layer and starts the cutout
 * through FaceDetector, whose callback puts the result into bodyImage. The background can then be
 * replaced by a bundled asset, a gallery pick, a remote image from MoreBgsActivity or a solid
 * color, and an overlay pair can be added from the effect tab. While a cutout runs, isProcessing
 * is true, and requests from the two fragments are parked in the pending fields and replayed by
 * resetState when the callback ends. Saving draws stickerView into a bitmap on a worker thread,
 * adds a watermark, writes the file and opens the share screen.
 */
package com.example.cutout.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.MessageLoadingDialog;
import app.fragment.BackgroundFragment;
import app.fragment.EffectFragment;

import ai.image.BitmapUtils;

import listener.BackgroundListener;
import listener.PreviewListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.cutout.R;
import com.example.cutout.view.VerticalSeekBar;
import com.example.cutout.view.stickerView.StickerView;
import com.flask.colorpicker.ColorPickerView;
import com.github.brisarex.BaseNightActivity;
import com.github.brisarex.ShareHelperActivity;
import com.github.brisarex.weiget.CustomScaledSaveView;
import com.luck.picture.lib.entity.LocalMedia;

import touch.ImageTouchListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.flask.colorpicker.OnColorChangedListener;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorPickerClickListener;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.config.SelectMimeType;

import segmentation.AiCutoutCallback;
import segmentation.FaceDetector;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import ui.DcimFolderPaths;
import ui.GlideImageLoader;
import ui.IntroDialogFragment;

import matting.MattingResult;

import app.assets.FileUtils;
import tools.LogUtils;

import analytics.AnalyticsTracker;

import app.media2.AdManager;
import app.media2.ClickGuard;
import app.media2.IntroPrefs;
import util.ToastUtil;

/**
 * Acts as the click handler for the tab bar, save and back buttons, and as the listener that both
 * tab fragments receive through setListener(this).
 */
public class SetNewBgActivity extends BaseNightActivity implements View.OnClickListener, BackgroundListener, PreviewListener {
    /**
     * Request code for BgCropActivity, which the cutout-failure dialog opens for a manual cutout;
     * onActivityResult loads the returned image as the new cutout.
     */
    private static final int REQUEST_CROP_VIEW = 9075;
    /**
     * Request code for MoreBgsActivity; onActivityResult reads IMAGE_TYPE from its result to
     * choose between an asset path, a color and an image URL.
     */
    private static final int REQUEST_PICK_BACKGROUND_IMAGE = 9073;

    public Context context;
    public AiCutoutCallback aiCutoutCallback;

    /**
     * Everything drawn inside this view becomes the saved image, and onWindowFocusChanged resizes
     * it to the photo's aspect ratio.
     */
    public StickerView stickerView;          // Custom view for matting image
    public ImageView bodyImage;
    public RelativeLayout contentRootView;
    public ImageView backImage;
    public RelativeLayout opacityLayout;

    /**
     * Stays true until setBgBitmap gets a non-null bitmap; on save it picks .png over .jpg. It is
     * still true after onCreate shows the original photo in bgImage, because that path bypasses
     * setBgBitmap.
     */
    public boolean noImage = true;

    public RelativeLayout bgLayout;
    public ImageView bgImage;                   // Background of matting image
    public Bitmap originalBitmap;

    /**
     * Static, so every instance of the activity shares it; initViews assigns it again each time an
     * instance is created.
     */
    public static ImageView frontImage;
    /**
     * Set either by a successful AI cutout or by the manual crop result; recycled in onDestroy.
     */
    public Bitmap cutoutBitmap;
    /**
     * Current background after it passes through BitmapUtils.fitBitmap in setBgBitmap; recycled in
     * onDestroy.
     */
    public Bitmap inputBitmap;

    public TextView bgTabText;
    public TextView effectTabText;
    public TextView colorTabText;
    public TextView searchTabText;

    public ImageView bgTabIcon;
    public ImageView effectTabIcon;
    public ImageView colorTabIcon;
    public ImageView searchTabIcon;
    public LinearLayout bgTab;
    public LinearLayout effectTab;
    public LinearLayout colorPlateTab;
    public LinearLayout searchTab;
    public CustomScaledSaveView saveView;
    public ImageView backButton;

    public BackgroundFragment bgFragment;
    public EffectFragment effectFragment;
    public int originalWidth;
    public int originalHeight;
    public MessageLoadingDialog loadingDialog;

    /**
     * Holds the snapshot from the most recent save; onDestroy recycles it.
     */
    public static Bitmap cachedBitmap;

    public Uri selectedUri;
    /**
     * Width over height rounded to two places by computeAspect; onWindowFocusChanged uses it to
     * size stickerView.
     */
    public double whProportion;

    /**
     * Bounds handed to fitBitmap for backgrounds: screen width minus 2dp and screen height minus
     * 107dp, set at the end of onCreate.
     */
    public int maxWidth, maxHeight;
    /**
     * True from the start of startAiCutout until resetState runs in a cutout callback or after a
     * synchronous failure.
     */
    public boolean isProcessing = false;

    /**
     * Effect request parked while a cutout runs; -1 means nothing is waiting. A later request
     * overwrites an earlier one.
     */
    public int pendingImageType = -1;
    public String pendingBackPath = "";
    public String pendingFrontPath = "";

    /**
     * Background request parked while a cutout runs; -1 means nothing is waiting.
     */
    public int pendingBgType = -1;
    public String pendingBgPath = "";

    /**
     * Convert a view to bitmap
     *
     * @param view the view to draw
     * @return bitmap
     */
    public static Bitmap createViewBitmap(View view) {
        // The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException
        // when the width or height is zero. ARGB_8888 keeps alpha, so areas with nothing drawn
        // stay transparent.
        Bitmap bitmap =
                Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * For type 0, clears both overlay images and hides the opacity slider. For any other type, it
     * loads the two asset bitmaps into the back and front overlays and shows the slider. During a
     * cutout the request is only stored and the loading dialog shown, so that resetState can
     * replay it.
     */
    @Override
    public void showEditImages(int type, String pathBack, String pathFront) {
        if (isProcessing) {
            pendingImageType = type;
            pendingBackPath = pathBack;
            pendingFrontPath = pathFront;
            loadingDialog.show();
            return;
        }
        if (type == 0) {
            backImage.setImageResource(0);
            frontImage.setImageResource(0);
            opacityLayout.setVisibility(View.GONE);
        } else {
            Bitmap bmpBack = BitmapUtils.loadAssetBitmap(SetNewBgActivity.this, pathBack, true);
            Bitmap bmpFront = BitmapUtils.loadAssetBitmap(SetNewBgActivity.this, pathFront, true);
            backImage.setImageBitmap(bmpBack);
            frontImage.setImageBitmap(bmpFront);
            opacityLayout.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so backImage gets a new touch listener each time an effect is
        // applied, even when it has just been cleared.
        backImage.setOnTouchListener(new ImageTouchListener(SetNewBgActivity.this, true, null));
    }

    /**
     * Start the AI cutout of the selected image
     */
    public final void startAiCutout() {
        // Without a source URI there is nothing to segment, so isProcessing stays false and no
        // callback is created.
        if (selectedUri == null) {
            LogUtils.error("aiCutout: select uri is empty.");
            return;
        }
        try {
            // Set before detection starts, so fragment requests made while it runs are queued
            // instead of applied.
            isProcessing = true;
            // Kept in a field so onDestroy can drop the reference. Both callbacks switch to the UI
            // thread with runOnUiThread before they touch any views.
            aiCutoutCallback = new AiCutoutCallback() {
                @Override
                public void onSuccess(Bitmap inCutoutBitmap) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    tracker.getTracker().logAction("cutout_share_1", "cutout_success");

                    // A result whose subject is null is treated as a failure, even though
                    // onSuccess was called.
                    MattingResult cutResult = MattingResult.from(inCutoutBitmap).build();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            // Called before the result is checked, so the loading dialog is
                            // dismissed and queued requests are replayed whether the cutout worked
                            // or not.
                            resetState(); // Reset activity to normal state
                            if (cutResult.getSubject() == null) {
                                Toast.makeText(context, getString(R.string.cutout_fail_tips), Toast.LENGTH_SHORT).show();
                                showCutoutFailDialog();
                                return;
                            }

                            if (isFinishing()) {
                                return;
                            }

                            // Replaces any earlier cutout; this is the bitmap that onDestroy
                            // recycles.
                            cutoutBitmap = inCutoutBitmap;

                            bodyImage.setImageBitmap(cutoutBitmap);
                        }
                    });
                }

                @Override
                public void onFailure(Exception e) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    tracker.getTracker().logAction("cutout_share_1", "cutout_failed");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            resetState(); // Reset activity to normal state
                            Toast.makeText(context, getString(R.string.cutout_fail_tips), Toast.LENGTH_SHORT).show();
                            showCutoutFailDialog();
                        }
                    });
                }
            };
            FaceDetector.detect(context, selectedUri, aiCutoutCallback);
        } catch (Exception ex) {
            if (isFinishing()) {
                return;
            }
            Log.e("Exception", ex.toString());
            ex.printStackTrace();

            resetState();
            showCutoutFailDialog();
            Toast.makeText(context, getString(R.string.cutout_fail_tips), Toast.LENGTH_SHORT).show();
        }
    }

    public final void setBgColor(int color) {
        // Apply a solid background color and clear the background image
        bgLayout.setBackgroundColor(color);
        // Clearing the image lets the layout's color show through. noImage is left unchanged, so a
        // color-only background still saves as a .jpg if an image was set earlier.
        bgImage.setImageBitmap(null);
    }

    /**
     * Compute the aspect ratio
     *
     * @param widthOri  width
     * @param heightOri height
     */
    public static double computeAspect(int widthOri, int heightOri) {
        // Divides as float and rounds half-up to two places. For example, 1920x1080 gives 1.777…
        // and returns 1.78, and 1080x1920 gives 0.5625 and returns 0.56. A height of zero yields
        // Infinity, which the BigDecimal constructor rejects with NumberFormatException.
        BigDecimal bigDecimalWidth = new BigDecimal((float) widthOri / heightOri);
        bigDecimalWidth = bigDecimalWidth.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimalWidth.doubleValue();
    }

    public final void resetState() {
        // Must be cleared before the replays below; otherwise applyBackground and showEditImages
        // would see isProcessing and queue the requests again.
        isProcessing = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // A queued background is replayed before a queued effect. A request with an empty path is
        // dropped, because only the type is reset while the path strings are kept.
        if (pendingBgType != -1 && pendingBgPath.length() > 0) {
            applyBackground(pendingBgType, pendingBgPath);
        }
        pendingBgType = -1;
        if (pendingImageType != -1 && pendingBackPath.length() > 0) {
            showEditImages(pendingImageType, pendingBackPath, pendingFrontPath);
        }
        pendingImageType = -1;
    }

    /**
     * Must run after setContentView. All six clickable views route to onClick, which dispatches on
     * the view id.
     */
    public final void initViews() {
        contentRootView = findViewById(R.id.mContentRootView);
        opacityLayout = findViewById(R.id.rl_sbFrameOpacity);
        bgLayout = findViewById(R.id.rl_bg);
        stickerView = findViewById(R.id.sticker_view);
        frontImage = findViewById(R.id.img_e_front);
        backImage = findViewById(R.id.img_e_back);
        bgImage = findViewById(R.id.img_bg);
        bodyImage = findViewById(R.id.img_body);
        bgTab = findViewById(R.id.ll_bg);
        colorPlateTab = findViewById(R.id.ll_color_plate);
        effectTab = findViewById(R.id.ll_effect);
        searchTab = findViewById(R.id.ll_search);
        bgTabIcon = findViewById(R.id.img_background);
        effectTabIcon = findViewById(R.id.img_effect);
        colorTabIcon = findViewById(R.id.img_color);
        searchTabIcon = findViewById(R.id.img_search);
        bgTabText = findViewById(R.id.tv_background);
        effectTabText = findViewById(R.id.tv_effect);
        colorTabText = findViewById(R.id.tv_color);
        searchTabText = findViewById(R.id.tv_search);
        saveView = findViewById(R.id.save);
        backButton = findViewById(R.id.back);
        saveView.setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.title)).setText(getText(R.string.add_background));


        bgTab.setOnClickListener(this);
        colorPlateTab.setOnClickListener(this);
        effectTab.setOnClickListener(this);
        searchTab.setOnClickListener(this);
        saveView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * For type 0, clears the background to transparent, marks noImage and opens the gallery
     * picker. Any other type loads the asset at pathBg without the extra flag used for overlays
     * and passes it to setBgBitmap. During a cutout the request is only stored for resetState.
     */
    @Override
    public void applyBackground(int type, String pathBg) {
        if (isProcessing) {
            pendingBgType = type;
            pendingBgPath = pathBg;
            loadingDialog.show();
            return;
        }
        if (type == 0) {
            noImage = true;
            bgImage.setImageBitmap(null);
            bgLayout.setBackgroundColor(Color.TRANSPARENT);
            pickBgImage();
        } else {
            setBgBitmap(BitmapUtils.loadAssetBitmap(SetNewBgActivity.this, pathBg, false));
        }
    }

    /**
     * Opens a single-image gallery picker. A cancel leaves the already cleared background as it
     * is.
     */
    public void pickBgImage() {
        PictureSelector.create(SetNewBgActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<Uri> selectedPhotos = new ArrayList<>();
                        for (LocalMedia media : result) {
                            Uri uri = Uri.parse(media.getPath());
                            selectedPhotos.add(uri);
                        }
                        try {
                            // Only the first pick is used. An empty result makes get(0) throw,
                            // which the catch turns into the import-error toast.
                            Bitmap newBitmap = BitmapUtils.loadBitmap(selectedPhotos.get(0), SetNewBgActivity.this);
                            setBgBitmap(newBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(SetNewBgActivity.this, getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Hide both tab fragments, used when switching tabs
     */
    public final void hideFragments() {
        // Hides whichever of the two fragments exist, in a transaction that is committed
        // separately from the caller's show transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (bgFragment != null) {
            ft.hide(bgFragment);
        }
        if (effectFragment != null) {
            ft.hide(effectFragment);
        }
        ft.commit();
    }

    /**
     * Reset tab icons and labels to the normal state
     */
    public final void resetTabIcons() {
        // Selection is shown by the pressed drawable plus an enabled label. This puts every tab
        // back to the plain drawable with a disabled label before one show method marks its tab
        // again.
        bgTabIcon.setImageDrawable(getDrawable(R.drawable.img_transparent));
        colorTabIcon.setImageDrawable(getDrawable(R.drawable.img_color_plate));
        effectTabIcon.setImageDrawable(getDrawable(R.drawable.img_effect));
        searchTabIcon.setImageDrawable(getDrawable(R.drawable.img_search));

        bgTabText.setEnabled(false);
        colorTabText.setEnabled(false);
        effectTabText.setEnabled(false);
        searchTabText.setEnabled(false);
    }

    /**
     * The fragment is created and added only once, with this activity as its listener; later calls
     * only hide the others and show it again.
     */
    public final void showBgFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (bgFragment == null) {
            bgFragment = new BackgroundFragment();
            bgFragment.setListener(this);
            transaction.add(R.id.fragment_container,
                    bgFragment);
        }
        hideFragments();
        transaction.show(bgFragment);
        transaction.commit();
        bgTabIcon.setImageDrawable(getDrawable(R.drawable.img_transparent_press));
        bgTabText.setEnabled(true);
    }

    /**
     * Same lazy, create-once pattern as showBgFragment, applied to the effect fragment and its
     * tab.
     */
    public final void showEffectFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (effectFragment == null) {
            effectFragment = new EffectFragment();
            effectFragment.setListener(this);
            transaction.add(R.id.fragment_container,
                    effectFragment);
        }
        hideFragments();
        transaction.show(effectFragment);
        transaction.commit();
        effectTabIcon.setImageDrawable(getDrawable(R.drawable.img_effect_press));
        effectTabText.setEnabled(true);
    }

    /**
     * Only RESULT_OK results are handled. For a background pick, IMAGE_TYPE 0 (also the default
     * when the extra is missing) means an asset path, 2 means a color, and any other value means a
     * URL loaded through Glide.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_BACKGROUND_IMAGE) {
                if (data.getIntExtra("IMAGE_TYPE", 0) == 0) {
                    setBgBitmap(BitmapUtils.loadAssetBitmap(this, data.getStringExtra("IMAGE_PATH"), false));
                } else if (data.getIntExtra("IMAGE_TYPE", 0) == 2) {
                    setBgColor(data.getIntExtra("COLOR_INT", Color.WHITE));
                } else {
                    String imageUrl = data.getStringExtra("IMAGE_URL");
                    // Throws NullPointerException when a URL result has no IMAGE_URL extra, before
                    // anything is logged or loaded.
                    Objects.requireNonNull(imageUrl);
                    Log.e("KEY_IMAGE_URL ", imageUrl);
                    loadBgFromUrl(data.getStringExtra("IMAGE_URL"));
                }
            }
            if (requestCode == REQUEST_CROP_VIEW) {
                // The crop screen's returned URI replaces the cutout shown in bodyImage.
                cutoutBitmap = BitmapUtils.loadBitmap(data.getData(), context, true);
                bodyImage.setImageBitmap(cutoutBitmap);
                // The background is cleared only if pendingBgType is still -1, meaning no
                // background request is waiting for a cutout to end.
                if (pendingBgType == -1) {
                    bgImage.setImageBitmap(null);
                    bgLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_bg) {
            resetTabIcons();
            showBgFragment();
        } else if (id == R.id.ll_color_plate) {
            // Initial color -1 is opaque white in ARGB. Live color changes are ignored, and only
            // the OK button applies the chosen color through setBgColor.
            ColorPickerDialogBuilder
                    .with(SetNewBgActivity.this)
                    .initialColor(-1)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorChangedListener(new OnColorChangedListener() {
                        @Override
                        public void onColorChanged(final int color) {
                            //  nothing
                        }
                    })
                    .setPositiveButton(getText(R.string.ok), new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int color, Integer[] allColors) {
                            setBgColor(color);
                        }
                    })
                    .setNegativeButton(getText(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).build().show();
        } else if (id == R.id.ll_effect) {
            resetTabIcons();
            showEffectFragment();
        } else if (id == R.id.ll_search) {
            startActivityForResult(new Intent(this, MoreBgsActivity.class), REQUEST_PICK_BACKGROUND_IMAGE);
        } else if (id == R.id.save) {
            // While the intro is unfinished and ads are enabled, save shows the intro dialog and
            // stops there.
            if (!IntroPrefs.isIntroFinished(this) && AdManager.getInstance().isEnabled()) {
                IntroDialogFragment newFragment = new IntroDialogFragment();
                newFragment.show(getSupportFragmentManager(), "");
                return;
            }
            // Repeated taps that ClickGuard reports as fast are dropped, so only one save thread
            // starts.
            if (ClickGuard.isFastClick()) {
                return;
            }
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.logEvent("cutout_share_1", "common_save_share");

            final MessageLoadingDialog dialog = ClickGuard.createSaveDialog(this);
            dialog.show();

            // Hides the opacity slider and clears the sticker selection before the view is drawn
            // into the snapshot.
            opacityLayout.setVisibility(View.GONE);
            if (stickerView.getCurrentSticker() != null) {
                stickerView.unselect();
            }

            // Drawing, watermarking and writing the file run off the UI thread; the dialog is
            // dismissed and the result handled back on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap snapshot = createViewBitmap(stickerView);
                    cachedBitmap = snapshot;

                    Bitmap scaledBitmap = cachedBitmap;
                    // The image is enlarged only when it is narrower than the content root. The
                    // factor is an int quotient, so a root of 1080 gives 2 for a 500-pixel
                    // snapshot and 1 for a 700-pixel one.
                    if (cachedBitmap.getWidth() < contentRootView.getMeasuredWidth()) {
                        scaledBitmap = BitmapUtils.scaleBitmap(cachedBitmap,
                                contentRootView.getMeasuredWidth() / cachedBitmap.getWidth());
                    }

                    //  Date time as file name
                    long currentTimeMillis = System.currentTimeMillis();

                    //  Add watermark & save bitmap
                    Bitmap waterMark = BitmapUtils.addWatermark(SetNewBgActivity.this, scaledBitmap, R.drawable.aifx_watermark_large);
                    String imageName;
                    //  if no background was set
                    if (noImage) {
                        imageName = "Photo_" + currentTimeMillis + ".png";
                    } else {
                        imageName = "Photo_" + currentTimeMillis + ".jpg";
                    }
                    String filePath = DcimFolderPaths.getAifxDirectory();
                    // The result is stored in the saveUri field and read by the UI-thread runnable
                    // below; null means the write failed.
                    saveUri = FileUtils.saveBitmap(getContentResolver(), waterMark, filePath, imageName);
                    // Refresh UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            if (saveUri == null) {
                                ToastUtil.show(context, "Something went wrong.");
                            } else {
                                startActivity(new Intent(context, ShareHelperActivity.class).putExtra("saveUri", saveUri)
                                        .putExtra("mimeType", "image/*"));
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Written by the save worker thread, then read on the UI thread to launch ShareHelperActivity.
     */
    public Uri saveUri;

    /**
     * Layout inflation and initViews come first, because every later step uses the views.
     * loadingDialog is built before startAiCutout, because requests queued during the cutout call
     * loadingDialog.show().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_background);

        context = this;

        initViews();

        loadingDialog = new MessageLoadingDialog(this, getString(R.string.ai_cutout));

        // get image which user selected before
        Intent intent = getIntent();
        // If this extra is missing, the loading below fails and startAiCutout logs and returns
        // without starting a cutout.
        selectedUri = intent.getParcelableExtra("SELECTED_PHOTOS");

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        LogUtils.debug("BgActivity created");
        LogUtils.debug("fragment container size: " + (fragments == null ? 0 : fragments.size()));

        try {
            // Only IOException is caught. On success, the original photo fills the background
            // layer, and its size and aspect ratio are recorded for onWindowFocusChanged.
            originalBitmap = BitmapUtils.loadBitmap(selectedUri, context);

            originalWidth = originalBitmap.getWidth();
            originalHeight = originalBitmap.getHeight();
            whProportion = computeAspect(originalWidth, originalHeight);

            Log.e("EditorSize", "widthOri=" + originalWidth + ",heightOri=" + originalHeight + ",whProp=" + whProportion);

            bgImage.setImageBitmap(originalBitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Started after the original photo is on screen, so the user sees it while the cutout
        // runs.
        startAiCutout();

        VerticalSeekBar seekBar = findViewById(R.id.sbFrameOpacity);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (backImage == null || frontImage == null) {
                    return;
                }
                // Maps slider progress to alpha for both overlays; for example, progress 40 gives
                // 0.4.
                float value = (float) progress * 0.01F;
                backImage.setAlpha(value);
                frontImage.setAlpha(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        DisplayMetrics dis = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dis);
        int heightPixels = dis.heightPixels;
        int widthPixels = dis.widthPixels;

        // These bounds are set only here, after startAiCutout has already been called.
        maxWidth = widthPixels - BitmapUtils.dpToPx(this, 2);
        maxHeight = heightPixels - BitmapUtils.dpToPx(this, 107);

        // The background tab is selected when the screen first opens.
        showBgFragment();
    }

    /**
     * Frees the bitmaps this activity owns, including the static snapshot, and drops the cutout
     * callback before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        if (inputBitmap != null) {
            inputBitmap.recycle();
            inputBitmap = null;
        }
        if (cutoutBitmap != null) {
            cutoutBitmap.recycle();
            cutoutBitmap = null;
        }
        if (aiCutoutCallback != null) {
            aiCutoutCallback = null;
        }
        super.onDestroy();
    }

    /**
     * A null bitmap clears the background and sets noImage back to true. A non-null one is passed
     * through fitBitmap with maxWidth and maxHeight; if that returns null, bgImage keeps its old
     * image while noImage still becomes false.
     */
    public final void setBgBitmap(Bitmap bmp) {
        try {
            if (bmp != null) {
                this.inputBitmap = bmp;
                this.inputBitmap = BitmapUtils.fitBitmap(this.inputBitmap, this.maxWidth, this.maxHeight);
                if (inputBitmap != null) {
                    bgImage.setImageBitmap(inputBitmap);
                }
                noImage = false;
            } else {
                bgImage.setImageBitmap(null);
                noImage = true;
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Load image from given url
     *
     * @param uri url
     */
    public final void loadBgFromUrl(String uri) {
        // Shows its own import dialog, separate from loadingDialog. Both listener methods dismiss
        // it.
        String message = getResources().getString(R.string.importing_image);
        final MessageLoadingDialog importDialog = new MessageLoadingDialog(this, message);
        importDialog.show();
        Glide.with(this).asBitmap().load(uri)
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        importDialog.dismiss();
                        Toast.makeText(SetNewBgActivity.this, getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
                        // Returning false in both listener methods lets Glide finish its normal
                        // handling of the bgImage target; onResourceReady then also passes the
                        // bitmap through setBgBitmap.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        importDialog.dismiss();
                        setBgBitmap(resource);
                        return false;
                    }
                })
                .into(bgImage);
    }

    /**
     * The builder is created once and reused, and each show() builds a new non-cancelable dialog
     * from it. Again reruns startAiCutout, Manual opens BgCropActivity with the same URI, and Quit
     * finishes the activity.
     */
    public final void showCutoutFailDialog() {
        if (isFinishing()) {
            return;
        }

        if (failDialog == null) {
            failDialog = new AlertDialog.Builder(context)
                    .setTitle("Sorry! AI Cutout failed!")
                    .setPositiveButton("Again", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startAiCutout();
                        }
                    })
                    .setNegativeButton("Manual", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, BgCropActivity.class);
                            intent.putExtra("SELECTED_PHOTOS", selectedUri);
                            startActivityForResult(intent, REQUEST_CROP_VIEW);
                        }
                    })
                    .setNeutralButton("Quit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setCancelable(false);
        }
        failDialog.show();
    }

    /**
     * Holds the dialog builder that showCutoutFailDialog creates on first use.
     */
    public AlertDialog.Builder failDialog;

    /**
     * On each focus gain, fits stickerView into the content root at the photo's aspect ratio. A
     * ratio of 1 gives a square of the shorter side. A ratio of 0.56 in a 1080x1700 root gives
     * 952x1700, and a ratio of 1.33 in a 1080-wide root gives 1080x812.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int w = contentRootView.getMeasuredWidth();
            int h = contentRootView.getMeasuredHeight();
            ViewGroup.LayoutParams viewLP = stickerView.getLayoutParams();
            if (whProportion == 1) {
                viewLP.width = Math.min(w, h);
                viewLP.height = Math.min(w, h);
                stickerView.setLayoutParams(viewLP);
            } else if (whProportion < 1) {
                viewLP.height = h;
                viewLP.width = (int) (h * whProportion);
                stickerView.setLayoutParams(viewLP);
            } else {
                viewLP.height = (int) (w / whProportion);
                viewLP.width = w;
                stickerView.setLayoutParams(viewLP);
            }
        }
    }
}
