/*
 * Hosts an interactive cutout editor: it loads one image from an intent URI, shows it in a
 * DrawingView over a tiled preview background, and lets the user switch the view between pan/zoom
 * and tool modes (erase, auto, lasso, restore, smooth). Loading runs on a worker thread, and the
 * dismissal of its loading dialog either finishes the activity or calls setupDrawing, so the tool
 * buttons only work after that point. The static maskBitmap is refreshed from the view's final
 * bitmap on mode changes, undo and redo, and the smooth slider feathers it through applyMask,
 * blurAlpha and padBitmap. Saving writes the final bitmap through ImageSaver and returns its URI
 * as the activity result.
 */
package com.example.cutout.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.example.cutout.R;
import com.example.cutout.view.DrawingView;
import com.github.brisarex.BaseNightActivity;

import app.dialog.MessageLoadingDialog;
import ai.image.BitmapUtils;
import app.media2.ClickGuard;
import media.ImageSaver;
import touch.PanZoomTouchListener;

public class BgCropActivity extends BaseNightActivity implements View.OnClickListener {

    /**
     * Decoded input image, fitted to the screen-sized area in loadImage and handed to the
     * DrawingView in setupDrawing.
     */
    public Bitmap sourceBitmap = null;
    /**
     * Static holder for the last final bitmap taken for saving; it is shared by every instance and
     * recycled in onDestroy.
     */
    public static Bitmap savedBitmap;
    private SharedPreferences prefs;
    private ImageButton nextBgButton;
    private RelativeLayout lassoLayout,mainLayout;
    private LinearLayout thresholdLayout;
    private LinearLayout offsetLayout;
    private LinearLayout smoothLayout;
    private AppCompatSeekBar autoOffsetSeekBar;
    private AppCompatSeekBar eraseOffsetSeekBar;
    private AppCompatSeekBar lassoOffsetSeekBar;
    private RelativeLayout offsetSeekbarLayout;
    private FrameLayout seekContainer;
    private RelativeLayout insideCutLayout;
    private RelativeLayout outsideCutLayout;
    private TextView headerText, undoText, redoText;
    private View saveButton;
    private ImageView undoButton, redoButton, autoButton, backButton, eraseButton, restoreButton, lassoButton,
    zoomImage;

    private RelativeLayout backLayout;
    /**
     * Static, so it is written from the launching intent in onCreate and read again by the loader
     * thread instead of the loadImage parameter.
     */
    public static Uri selectedUri;
    /**
     * Target size for fitting and tiling; the height excludes 120dp of screen height for the
     * toolbars.
     */
    private int screenWidth, screenHeight;
    private Context context;
    private ImageView grayImage;
    private AppCompatSeekBar radiusSeekBar;
    private AppCompatSeekBar thresholdSeekBar;
    private ImageView backgroundImage;
    /**
     * Position in the six-step background cycle, from 1 to 6; onCreate resets it to 1 because the
     * field is static.
     */
    public static int bgIndex = 1;
    /**
     * Latest final bitmap taken from the DrawingView after mode changes, undo and redo; the smooth
     * slider uses it as both source and mask.
     */
    public static Bitmap maskBitmap;
    /**
     * Written by the loader thread and read by the dialog's dismiss listener to choose between
     * finishing and setupDrawing.
     */
    private boolean importFailed = false;
    /**
     * Counts cached from the view's undo/redo callbacks; the undo and redo clicks return at once
     * while the matching count is zero or below.
     */
    private int undoCount = 0;
    private int redoCount = 0;

    private AppCompatSeekBar smoothSeekBar;
    /**
     * Tool containers in the order auto, erase, restore, lasso, smooth; each is cast to a
     * LinearLayout whose child 0 shows the icon and child 1 is the label TextView.
     */
    private View[] toolViews = new View[5];
    /**
     * Unselected icons, indexed like toolViews.
     */
    int[] icons = {
            R.drawable.ic_auto,
            R.drawable.ic_erase,
            R.drawable.ic_restore,
            R.drawable.ic_lasso,
            R.drawable.ic_smooth
    };

    /**
     * Selected icons, indexed like toolViews; the auto entry uses the same drawable as its
     * unselected one.
     */
    int[] iconSelect = {
            R.drawable.ic_auto,
            R.drawable.ic_erase_press,
            R.drawable.ic_restore_press,
            R.drawable.ic_lasso_press,
            R.drawable.ic_smooth_press
    };

    /**
     * Each step shows the tile for the current position and sets the button to preview the next
     * one, for example index 1 shows tbg1 and sets the button to tbg2, and index 6 wraps back to
     * tbg with index 1. Any index outside 1 to 6 changes nothing.
     */
    private void switchBackground() {
        if (bgIndex == 1) {
            bgIndex = 2;
            backgroundImage.setImageBitmap(null);
            backgroundImage.setImageBitmap(
                    BitmapUtils.createTiledBitmap(this, R.drawable.tbg1, screenWidth, screenHeight));
            nextBgButton.setBackgroundResource(R.drawable.tbg2);

        } else if (bgIndex == 2) {
            bgIndex = 3;
            backgroundImage.setImageBitmap(null);
            backgroundImage.setImageBitmap(
                    BitmapUtils.createTiledBitmap(this, R.drawable.tbg2, screenWidth, screenHeight));
            nextBgButton.setBackgroundResource(R.drawable.tbg3);

        } else if (bgIndex == 3) {
            bgIndex = 4;
            backgroundImage.setImageBitmap(null);
            backgroundImage.setImageBitmap(
                    BitmapUtils.createTiledBitmap(this, R.drawable.tbg3, screenWidth, screenHeight));
            nextBgButton.setBackgroundResource(R.drawable.tbg4);

        } else if (bgIndex == 4) {
            bgIndex = 5;
            backgroundImage.setImageBitmap(null);
            backgroundImage.setImageBitmap(
                    BitmapUtils.createTiledBitmap(this, R.drawable.tbg4, screenWidth, screenHeight));
            nextBgButton.setBackgroundResource(R.drawable.tbg5);

        }else if (bgIndex == 5) {
            bgIndex = 6;
            backgroundImage.setImageBitmap(null);
            backgroundImage.setImageBitmap(
                    BitmapUtils.createTiledBitmap(this, R.drawable.tbg5, screenWidth, screenHeight));
            nextBgButton.setBackgroundResource(R.drawable.tbg);
        } else if (bgIndex == 6) {
            bgIndex = 1;
            backgroundImage.setImageBitmap(null);
            backgroundImage.setImageBitmap(
                    BitmapUtils.createTiledBitmap(this, R.drawable.tbg, screenWidth, screenHeight));
            nextBgButton.setBackgroundResource(R.drawable.tbg1);

        }
    }

    /**
     * Feathers the mask edges: the output keeps the mask's pixels, with their alpha multiplied by
     * a blurred, inset copy of the original's alpha. The static maskBitmap is replaced by a copy
     * scaled to the original's size, so both layers line up pixel for pixel.
     */
    private Bitmap applyMask(Bitmap original, int radiusDp) {

        Bitmap output = Bitmap.createBitmap(
                original.getWidth(),
                original.getHeight(),
                original.getConfig()
        );

        maskBitmap = Bitmap.createScaledBitmap(maskBitmap, original.getWidth(), original.getHeight(), false);

        // Step 1: Create blurred alpha from ORIGINAL subject
        Bitmap alpha = blurAlpha(original, radiusDp);

        // The output has the original's size and config and starts fully transparent, so the
        // blurred alpha is the only destination content.
        Canvas canvas = new Canvas();
        canvas.setBitmap(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // Draw blurred alpha as background
        canvas.drawBitmap(alpha, 0, 0, paint);

        // Step 2: Clip with mask shape
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN the mask is kept only where the blurred alpha already covers the output,
        // scaled by that coverage, so soft edges become partially transparent.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);

        alpha.recycle();
        return output;
    }

    /**
     * Builds a blurred silhouette: only the alpha channel is taken, blurred with radiusDp used
     * directly as the blur radius in pixels, and then inset by the same amount so the blur spread
     * stays inside the frame.
     */
    public Bitmap blurAlpha(Bitmap original, int radiusDp) {

        Bitmap blurred = Bitmap.createBitmap(
                original.getWidth(),
                original.getHeight(),
                original.getConfig()
        );

        // The extracted bitmap holds only alpha, so drawing it paints the default black paint
        // color wherever the subject was opaque.
        Bitmap alpha = original.extractAlpha();

        Canvas c = new Canvas();
        c.setBitmap(blurred);

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setMaskFilter(new BlurMaskFilter(radiusDp, BlurMaskFilter.Blur.NORMAL));

        c.drawBitmap(alpha, 0, 0, p);

        return padBitmap(blurred, radiusDp);
    }

    /**
     * Shrinks the whole bitmap by pxPadding on every side and centers it on a transparent canvas
     * of the original size. For a 1080x1920 input with padding 20, the picture is scaled to
     * 1040x1880 and drawn at (20, 20). Each dimension must exceed twice the padding for the scaled
     * size to stay positive.
     */
    public Bitmap padBitmap(Bitmap original, int pxPadding) {

        Bitmap result = Bitmap.createBitmap(
                original.getWidth(),
                original.getHeight(),
                original.getConfig()
        );

// Resize photo to fit padding
        Bitmap scaledPhoto = Bitmap.createScaledBitmap(
                original,
                original.getWidth() - (pxPadding * 2),
                original.getHeight() - (pxPadding * 2),
                true
        );

        Canvas canvas = new Canvas();
        canvas.setBitmap(result);

// Draw adjusted photo
        canvas.drawBitmap(scaledPhoto, pxPadding, pxPadding, null);

        return result;
    }

    public Bitmap makeGreenOverlay(Bitmap original) {

        // Create a new bitmap
        Bitmap overlay = Bitmap.createBitmap(
                original.getWidth(),
                original.getHeight(),
                original.getConfig()
        );

        // The overlay keeps the original's size and config so it lines up with the drawing view
        // when both are stacked in mainLayout.
        Canvas canvas = new Canvas(overlay);

        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAlpha(80); // 0 = transparent, 255 = full color

        // Draw original image
        canvas.drawBitmap(original, 0, 0, null);

        // Draw GREEN color over it
        canvas.drawPaint(paint);

        return overlay;
    }

    /**
     * Binds every widget and listener; it runs in onCreate before any image exists, so each slider
     * listener first checks that drawingView has been created.
     */
    private void initViews() {
        offsetSeekbarLayout = (RelativeLayout) this.findViewById(R.id.offset_seekbar_lay);
        seekContainer = (FrameLayout) this.findViewById(R.id.rel_seek_container);
        headerText = (TextView) this.findViewById(R.id.headertext);
        mainLayout = (RelativeLayout) this.findViewById(R.id.main_rel);
        thresholdLayout = (LinearLayout) this.findViewById(R.id.lay_threshold_seek);
        offsetLayout = (LinearLayout) this.findViewById(R.id.lay_offset_seek);
        smoothLayout = (LinearLayout) this.findViewById(R.id.lay_smooth_seek);
        lassoLayout = (RelativeLayout) this.findViewById(R.id.lay_lasso_cut);
        insideCutLayout = (RelativeLayout) this.findViewById(R.id.inside_cut_lay);
        outsideCutLayout = (RelativeLayout) this.findViewById(R.id.outside_cut_lay);
        undoButton = (ImageView) this.findViewById(R.id.btn_undo);
        redoButton = (ImageView) this.findViewById(R.id.btn_redo);
        autoButton = (ImageView) this.findViewById(R.id.auto_btn);
        eraseButton = (ImageView) this.findViewById(R.id.erase_btn);
        restoreButton = (ImageView) this.findViewById(R.id.restore_btn);
        lassoButton = (ImageView) this.findViewById(R.id.lasso_btn);
        zoomImage = (ImageView) this.findViewById(R.id.img_zoom);
        backButton = (ImageView) this.findViewById(R.id.btn_back);
        backLayout = (RelativeLayout) this.findViewById(R.id.rl_back);
        saveButton = this.findViewById(R.id.save_image_btn);
        nextBgButton = (ImageButton)this.findViewById(R.id.next_bg);
        backgroundImage = (ImageView) this.findViewById(R.id.tbg_img);
        undoText = (TextView) this.findViewById(R.id.txt_undo);
        redoText = (TextView) this.findViewById(R.id.txt_redo);
        backButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        // Undo and redo start disabled; updateUndoRedoButton enables them once the DrawingView
        // reports counts.
        undoButton.setEnabled(false);

        redoButton.setEnabled(false);

        saveButton.setOnClickListener(this);
        nextBgButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomImage.setOnClickListener(this);
        insideCutLayout.setOnClickListener(this);
        outsideCutLayout.setOnClickListener(this);

        toolViews[0] = this.findViewById(R.id.auto_btn_rel);
        toolViews[1] = this.findViewById(R.id.erase_btn_rel);
        toolViews[2] = this.findViewById(R.id.restore_btn_rel);
        toolViews[3] = this.findViewById(R.id.lasso_btn_rel);
        toolViews[4] = this.findViewById(R.id.smooth_btn_rel);
        eraseOffsetSeekBar = (AppCompatSeekBar) this.findViewById(R.id.offset_seekbar);
        autoOffsetSeekBar = (AppCompatSeekBar) this.findViewById(R.id.offset_seekbar1);
        lassoOffsetSeekBar = (AppCompatSeekBar) this.findViewById(R.id.offset_seekbar2);

        // The three offset sliders share one mapping from progress to a signed offset by
        // subtracting 150: progress 0 gives -150, 150 gives 0 and 225 gives 75;
        // updateToolSelection adds 150 back when showing a slider.
        eraseOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawingView != null) {
                    drawingView.setOffset(progress-150);
                    drawingView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        autoOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawingView != null) {
                    drawingView.setOffset(progress-150);
                    drawingView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        lassoOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawingView != null) {
                    drawingView.setOffset(progress-150);
                    drawingView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        radiusSeekBar = (AppCompatSeekBar) this.findViewById(R.id.radius_seekbar);

        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawingView != null) {
                    // Adding 2 keeps the radius at least 2 even at progress 0; the progress of 18
                    // set in setupDrawing gives a radius of 20.
                    drawingView.setRadius(progress + 2);
                    drawingView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        thresholdSeekBar = (AppCompatSeekBar) this.findViewById(R.id.threshold_seekbar);
        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (drawingView != null) {
                    // The threshold is applied only when the finger lifts, with 10 added, so
                    // progress 20 gives 30; calling setProgress does not reach this method, so
                    // setupDrawing's value takes effect only after the first drag.
                    drawingView.setThreshold(seekBar.getProgress() + 10);
                    drawingView.applyThreshold();
                }
            }
        });
        smoothSeekBar = (AppCompatSeekBar) this.findViewById(R.id.seekbar_smooth);
        smoothSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Smoothing needs a captured mask, which exists only after a mode change, undo or
                // redo.
                if (maskBitmap == null)
                    return;
                // The slider value is used as both the blur radius and the inset padding in
                // pixels; progress 0 leaves the displayed image untouched.
                if (seekBar.getProgress() != 0) {
                    Bitmap maskedBitmap = applyMask(maskBitmap, seekBar.getProgress());
                    drawingView.setImageBitmap(maskedBitmap);
                }
            }
        });
        // Shows every tool as unselected at start; getResources().getColor is used here, while
        // updateToolSelection uses getColor, which needs API 23.
        for (int i = 0; i < toolViews.length; i++) {
            ((LinearLayout) toolViews[i]).getChildAt(0).setBackground(getDrawable(icons[i]));
            ((TextView) ((LinearLayout) toolViews[i]).getChildAt(1)).setTextColor(getResources().getColor(R.color.text_main));
        }
    }

    /**
     * Decodes on a worker thread behind a loading dialog, and all results are reported through
     * that dialog's dismissal. A null URI, an exception or an OutOfMemoryError sets importFailed,
     * which leads to a toast and finish; success leads to setupDrawing on the UI thread.
     */
    private void loadImage(Uri selectedUri) {
        importFailed = false;
        MessageLoadingDialog dialog = ClickGuard.showLoadingDialog(this, getString(R.string.importing_image));
        new Thread(() -> {
            try {
                if (BgCropActivity.selectedUri == null) {
                    importFailed = true;
                    dialog.dismiss();
                    return;
                }
                // The longer screen side is the decode target, so the image is decoded large
                // enough for either orientation before it is fitted.
                int reqSize = Math.max(screenWidth, screenHeight);
                // Load small bitmap
                Bitmap bitmap = BitmapUtils.loadScaledBitmap(selectedUri, context, reqSize);
                sourceBitmap = bitmap;
                // Fits when either side is larger than the area or both sides are smaller. On a
                // 1080x2000 area, an 800x1500 image is fitted, while 1080x1500 is kept because its
                // width matches and neither side is larger.
                if (sourceBitmap.getWidth() > screenWidth || sourceBitmap.getHeight() > screenHeight || (sourceBitmap.getWidth() < screenWidth && sourceBitmap.getHeight() < screenHeight)) {
                    sourceBitmap = BitmapUtils.fitBitmap(sourceBitmap, screenWidth, screenHeight);
                }
                if (sourceBitmap == null) {
                    importFailed = true;
                }
                // Holds the loading dialog on screen for one more second before the dismissal
                // below.
                Thread.sleep(1000);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                importFailed = true;
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                importFailed = true;
                dialog.dismiss();
            }

            dialog.dismiss();
        }).start();
        dialog.setOnDismissListener(dialog1 -> {
            if (importFailed) {
                Toast.makeText(
                        context,
                        getResources().getString(R.string.import_error),
                        Toast.LENGTH_SHORT
                ).show();
                BgCropActivity.this.finish();
            } else {
                setupDrawing();
            }
        });
    }

    private DrawingView drawingView;

    /**
     * Creates the editing stack after a successful import: the green overlay ImageView is added
     * first so it lies beneath the DrawingView, and both replace whatever mainLayout held. It
     * starts in mode 0 with drawing touch off and a PanZoomTouchListener on mainLayout, and it
     * sets slider defaults that give an offset of 75 and a radius of 20 through their listeners.
     */
    private void setupDrawing() {
        drawingView = new DrawingView(this);
        grayImage = new ImageView(this);
        drawingView.setImageBitmap(sourceBitmap);
        Bitmap gray = makeGreenOverlay(sourceBitmap);
        grayImage.setImageBitmap(gray);

        drawingView.setTouchEnabled(false);
        drawingView.setMODE(0);
        drawingView.invalidate();
        eraseOffsetSeekBar.setProgress(225);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);
        RelativeLayout relativeLayout = (RelativeLayout) this.findViewById(R.id.main_rel_parent);

        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();

        mainLayout.removeAllViews();
        // Scale is reset because the pan/zoom listener scales mainLayout, and applyScale later
        // reads that scale.
        mainLayout.setScaleX(1f);
        mainLayout.setScaleY(1f);

        mainLayout.addView(grayImage);
        mainLayout.addView(drawingView);

        // Setting the same params object again requests a new layout pass for the parent.
        relativeLayout.setLayoutParams(p);

        drawingView.invalidate();
        // The green overlay stays hidden until the restore tool is selected.
        grayImage.setVisibility(View.GONE);

        drawingView.setUndoRedoListener(new DrawingView.UndoRedoListener() {
            @Override
            public void onUndoCountChanged(boolean isVisible, int count) {

                // Only callbacks flagged visible update the cached count and the button; others
                // are ignored.
                if (isVisible) {
                    undoCount = count;
                    updateUndoRedoButton(undoText, count, undoButton,
                            R.drawable.cutout_undo, R.drawable.cutout_undo_press, true);

                }
            }

            @Override
            public void onRedoCountChanged(boolean isVisible, int count) {

                if (isVisible) {
                    redoCount = count;
                    updateUndoRedoButton(redoText, count, redoButton,
                            R.drawable.cutout_redo, R.drawable.cutout_redo_press, true);
                }

            }
        });
        sourceBitmap.recycle();

        drawingView.setActionListener(new DrawingView.ActionListener() {

            @Override
            public void onModeChanged(final int mode) {
                BgCropActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Captured on the UI thread each time the drawing view reports a mode
                        // change, so smoothing starts from the latest edit.
                        maskBitmap = drawingView.getFinalBitmap();
                    }
                });
            }

            @Override
            public void onTouchAction(final int action) {
                BgCropActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Action 0 hides the slider panel and action 1 shows it again. Any other value
                        // leaves it as it is.
                        if (action == 0) {
                            seekContainer.setVisibility(View.GONE);
                        } else if (action == 1) {
                            seekContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        drawingView.setTouchEnabled(false);
        PanZoomTouchListener listener = new PanZoomTouchListener();
        mainLayout.setOnTouchListener(listener);
        drawingView.setMODE(0);
        drawingView.invalidate();
    }

    /**
     * Posts to the UI thread, so it can be called from any thread; the pressed icon means there is
     * at least one step available, and the label always shows the count.
     */
    public void updateUndoRedoButton(TextView text, int count, ImageView imageView, int normalIcon, int pressedIcon, boolean enabled) {
        runOnUiThread(new Runnable() {
            public void run() {
                imageView.setEnabled(enabled);
                if (enabled && count > 0) {
                    imageView.setImageDrawable(getDrawable(pressedIcon));
                } else {
                    imageView.setImageDrawable(getDrawable(normalIcon));
                }
                text.setText(String.valueOf(count));
            }
        });
    }

    /**
     * Highlights the matching tool and shows exactly one slider panel for it; a res such as
     * img_zoom that matches no tool returns all tools to their unselected look. The highlight loop
     * does nothing below API 23. Erase and restore share eraseOffsetSeekBar, and each offset
     * slider is set from the view's current offset plus 150 before it is shown.
     */
    public void updateToolSelection(int res) {

        for (int i = 0; i < toolViews.length; i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (toolViews[i].getId() == res) {
                    ((LinearLayout) toolViews[i]).getChildAt(0).setBackground(getDrawable(iconSelect[i]));
                    ((TextView) ((LinearLayout) toolViews[i]).getChildAt(1)).setTextColor(getColor(R.color.text_select));
                } else {
                    ((LinearLayout) toolViews[i]).getChildAt(0).setBackground(getDrawable(icons[i]));
                    ((TextView) ((LinearLayout) toolViews[i]).getChildAt(1)).setTextColor(getColor(R.color.text_main));
                }
            }
        }
        if (res == R.id.erase_btn_rel) {
            eraseOffsetSeekBar.setProgress(drawingView.getOffset()+150);
            offsetLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            smoothLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erase));
        }
        if (res == R.id.auto_btn_rel) {
            autoOffsetSeekBar.setProgress(drawingView.getOffset()+150);
            offsetLayout.setVisibility(View.GONE);
            smoothLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.VISIBLE);
            lassoLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.auto));
        }
        if (res == R.id.lasso_btn_rel) {
            lassoOffsetSeekBar.setProgress(drawingView.getOffset()+150);
            offsetLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            smoothLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.VISIBLE);
            headerText.setText(getResources().getString(R.string.lasso));
        }
        if (res == R.id.restore_btn_rel) {
            eraseOffsetSeekBar.setProgress(drawingView.getOffset()+150);
            offsetLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            smoothLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.restore));
        }
        if (res == R.id.smooth_btn_rel) {
            offsetLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.GONE);
            smoothLayout.setVisibility(View.VISIBLE);
            headerText.setText(getResources().getString(R.string.smooth));
        }
        // The green overlay is shown only for restore and hidden for every other selection.
        if (res == R.id.restore_btn_rel) {
            grayImage.setVisibility(View.VISIBLE);
        } else {
            grayImage.setVisibility(View.GONE);
        }
        if (res == R.id.img_zoom) {
            offsetLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            smoothLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.GONE);

            // Passes mainLayout's current scale, which the pan/zoom listener changes, to the
            // drawing view.
            drawingView.applyScale(mainLayout.getScaleX());

        }
    }

    @Override
    public void onBackPressed() {
        showSaveDialog();
    }

    /**
     * The dialog cannot be dismissed by tapping outside or by Back. Save takes the final bitmap,
     * writes it with ImageSaver and returns its URI as RESULT_OK data; without a drawing view it
     * finishes with no result set. Cancel keeps editing.
     */
    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want to save this photo?");
        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (drawingView == null) {
                    finish();
                    return;
                }
                savedBitmap = drawingView.getFinalBitmap();
                Uri uri = ImageSaver.saveBitmap(savedBitmap, context);
                Intent output = new Intent();
                output.setData(uri);
                BgCropActivity.this.setResult(RESULT_OK, output);
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * Every action needs the drawing view, so until an image has loaded each click only shows a
     * warning toast.
     */
    @Override
    public void onClick(View v) {

        if (drawingView != null) {
            int id=v.getId();
            if (id == R.id.save_image_btn) {
                // Repeated taps within the ClickGuard window are ignored so only one save dialog
                // opens.
                if (ClickGuard.isFastClick())
                    return;
                savedBitmap = drawingView.getFinalBitmap();
                showSaveDialog();
                return;
            }
            else if (id == R.id.outside_cut_lay) {
                outsideCutLayout.setBackground(getDrawable(R.drawable.cutout_btn_bg));
                insideCutLayout.setBackground(getDrawable(R.drawable.crop_buttons1));
                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                // Passing false ends the lasso as the outside cut and true as the inside cut; the
                // highlighted background moves to the chosen button.
                drawingView.finishLasso(false);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();
                return;
            }
            else if (id == R.id.inside_cut_lay) {
                outsideCutLayout.setBackground(getDrawable(R.drawable.crop_buttons1));
                insideCutLayout.setBackground(getDrawable(R.drawable.cutout_btn_bg));
                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                drawingView.finishLasso(true);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();
                return;
            }
            else if (id == R.id.btn_undo) {
                if (undoCount <= 0)
                    return;
                ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
                dialog.setCancelable(false);
                // The undo is posted to the UI thread, and this worker sleeps 500 ms so the
                // progress dialog stays visible before it is dismissed; the mask is recaptured
                // right after the undo so smoothing uses the restored state.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            runOnUiThread(new UndoRunnable());
                            Thread.sleep(500);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        dialog.dismiss();
                    }

                    class UndoRunnable implements Runnable {
                        @Override
                        public void run() {
                            drawingView.undo();
                            maskBitmap = drawingView.getFinalBitmap();
                        }
                    }
                }).start();
            }
            else if (id == R.id.next_bg) {
                switchBackground();
            }
            else if (id == R.id.btn_redo) {
                if (redoCount <= 0) return;
                ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.redoing) + "...", true);
                dialog.setCancelable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runOnUiThread(new RedoRunnable());
                            Thread.sleep(500);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                     // Same flow as undo: the redo runs on the UI thread, the mask is recaptured,
                     // and the dialog closes after 500 ms.
                     class RedoRunnable implements Runnable {
                        @Override
                        public void run() {
                            drawingView.redo();
                            maskBitmap = drawingView.getFinalBitmap();
                        }
                    }
                }).start();
            }
            else if (id == R.id.auto_btn_rel || v.getId() == R.id.auto_btn) {
                // Each drawing tool turns view touch on and removes the pan/zoom listener so
                // gestures reach the DrawingView; the modes set are auto 2, lasso 3, erase 1 and
                // restore 4.
                updateToolSelection(R.id.auto_btn_rel);
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(2);
                drawingView.invalidate();
            }
            else if (id == R.id.lasso_btn_rel || v.getId() == R.id.lasso_btn) {
                updateToolSelection(R.id.lasso_btn_rel);
                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(3);
                drawingView.invalidate();
            }
            else if (id == R.id.erase_btn_rel || v.getId() == R.id.erase_btn) {
                updateToolSelection(R.id.erase_btn_rel);
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(1);
                drawingView.invalidate();
            }
            else if (id == R.id.restore_btn_rel || v.getId() == R.id.restore_btn) {
                updateToolSelection(R.id.restore_btn_rel);
                drawingView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                drawingView.setMODE(4);
                drawingView.invalidate();
            }
            else if (id == R.id.smooth_btn_rel || v.getId() == R.id.smooth_btn) {
                // Smooth returns to pan/zoom and mode 0 but leaves the view's touch flag as it
                // was, unlike zoom below.
                updateToolSelection(R.id.smooth_btn_rel);
                PanZoomTouchListener listener = new PanZoomTouchListener();
                mainLayout.setOnTouchListener(listener);
                drawingView.setMODE(0);
                drawingView.invalidate();
            }
            else if (id == R.id.img_zoom) {
                drawingView.setTouchEnabled(false);
                PanZoomTouchListener listener = new PanZoomTouchListener();
                mainLayout.setOnTouchListener(listener);
                drawingView.setMODE(0);
                drawingView.invalidate();
                updateToolSelection(R.id.img_zoom);
            }
            else if (id == R.id.btn_back || id == R.id.rl_back) {
                showSaveDialog();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The layout and listeners are set up first, then the URI and the screen area; the first tile
     * and the import wait 100 ms in a posted runnable on mainLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_crop);
        context = this;
        initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The image URI arrives as a Parcelable extra named SELECTED_PHOTOS; without extras it
            // stays at its previous static value.
            selectedUri = extras.getParcelable("SELECTED_PHOTOS");
        }
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        screenHeight = heightPixels - BitmapUtils.dpToPx(this, 120);

        // Restarts the background cycle, because the static index keeps its value across
        // instances; the first tile drawn is tbg.
        bgIndex = 1;
        mainLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap tile = BitmapUtils.createTiledBitmap(
                        context,
                        R.drawable.tbg,
                        screenWidth,
                        screenHeight
                );
                backgroundImage.setImageBitmap(tile);
                loadImage(selectedUri);
            }
        }, 100);
    }

    /**
     * Recycles and clears the static bitmaps as well as the source bitmap, so no later instance
     * can reach a recycled static bitmap through these fields.
     */
    @Override
    public void onDestroy() {
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (savedBitmap != null) {
            savedBitmap.recycle();
            savedBitmap = null;
        }
        super.onDestroy();
    }
}
