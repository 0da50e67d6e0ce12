/*
 * Each text layer is a FrameLayout holding a RoundFrameLayout with the StrokeTextView, plus a
 * delete ImageView kept as the layer's tag; showHelperBox reads that tag to show or hide it.
 * addedViews lists the layers in adding order, and removeLayer, clearHelperBox and clearAllViews
 * all work through it. The listener is told of each change after the list has changed. Every touch
 * on a layer goes first to a GestureDetector for double taps, then to ImageTouchListener, whose
 * click callback makes that layer the selected one. saveAsBitmap hides every helper box before
 * drawing the PhotoEditorView.
 */
package com.github.dorreto.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvelix.android.ai.camera.R;
import com.github.dorvazo.widgets.RoundFrameLayout;

import java.util.ArrayList;
import java.util.List;

import touch.ImageTouchListener;

/**
 * The text-on-photo editor over a PhotoEditorView: adds text layers (a StrokeTextView inside a
 * rounded highlight frame), lets them be moved, pinched and turned, selected with a tap (a
 * helper box with a delete button shows around the selected one) and edited with a double tap,
 * and draws the photo with its layers into a bitmap.
 */
public class DorreToEditor {
    public final Context context;
    public final PhotoEditorView parentView;
    public final boolean pinchTextScalable;
    public final Typeface defaultTextTypeface;
    /**
     * Only layers made by addText are in this list, so every entry carries the delete view as its
     * tag.
     */
    public final List<View> addedViews = new ArrayList<>();
    public TextEditListener listener;

    public DorreToEditor(PhotoEditorBuilder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.pinchTextScalable = builder.pinchTextScalable;
        this.defaultTextTypeface = builder.defaultTextTypeface;
    }

    public void setOnPhotoEditorListener(TextEditListener listener) {
        this.listener = listener;
    }

    public int getAddedViewsCount() {
        return addedViews.size();
    }

    public void addText(String text, int colorCodeTextView) {
        // Any earlier selection is hidden so that only the new layer shows its box.
        clearHelperBox();
        final FrameLayout layer = new FrameLayout(context);
        final RoundFrameLayout textFrame = new RoundFrameLayout(context);
        final StrokeTextView textView = new StrokeTextView(context);
        // With pad = dp(8), the text frame gets 8 dp padding and a 16 dp margin in the layer. The
        // 24 dp delete button has no gravity, so it sits at the layer's top-left corner over that
        // margin. At density 2.0 these are 16, 32 and 48 px.
        int pad = dp(8);
        textView.setText(text);
        textView.setTextColor(colorCodeTextView);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        textView.setGravity(Gravity.CENTER);
        if (defaultTextTypeface != null) {
            textView.setTypeface(defaultTextTypeface);
        }
        textFrame.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textFrame.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameParams.setMargins(pad * 2, pad * 2, pad * 2, pad * 2);
        layer.addView(textFrame, frameParams);

        ImageView close = new ImageView(context);
        close.setImageResource(R.drawable.icon_delete);
        close.setOnClickListener(v -> removeLayer(layer));
        layer.addView(close, new FrameLayout.LayoutParams(pad * 3, pad * 3));
        // showHelperBox casts this tag to a View, so a layer without it would fail there.
        layer.setTag(close);

        layer.setOnTouchListener(new LayerTouchListener(layer, textView, textFrame));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Each new layer starts centred on the photo.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(layer, params);
        addedViews.add(layer);
        showHelperBox(layer, true);
        if (listener != null) {
            // The counts passed here already include the new layer.
            listener.onAddViewListener(PhotoLayer.TEXT, addedViews.size());
            listener.onAdded(textView, textFrame);
            listener.onViewCountChanged(addedViews.size());
        }
    }

    public void removeLayer(View layer) {
        // This acts only on a listed layer, so a second tap on the delete button or a foreign view
        // removes nothing and sends no events.
        if (addedViews.remove(layer)) {
            parentView.removeView(layer);
            if (listener != null) {
                listener.onRemoveViewListener(PhotoLayer.TEXT, addedViews.size());
                listener.onViewCountChanged(addedViews.size());
            }
        }
    }

    /** Hides the helper box (border and delete button) of every layer. */
    public void clearHelperBox() {
        for (View layer : addedViews) {
            showHelperBox(layer, false);
        }
    }

    public final void showHelperBox(View layer, boolean shown) {
        if (shown) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.TRANSPARENT);
            border.setStroke(dp(1), Color.WHITE);
            layer.setBackground(border);
        } else {
            layer.setBackground(null);
        }
        ((View) layer.getTag()).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void clearAllViews() {
        for (View layer : addedViews) {
            parentView.removeView(layer);
        }
        // The list is cleared after the loop, since removing entries while iterating it would
        // throw. Only the count change is reported, not one removal per layer.
        addedViews.clear();
        if (listener != null) {
            listener.onViewCountChanged(0);
        }
    }

    /**
     * Draws the photo and its layers (without helper boxes) into a bitmap of the canvas' size;
     * the layers are removed afterwards when the settings say so.
     */
    public void saveAsBitmap(SaveSettings saveSettings, SaveCallback callback) {
        // Helper boxes are hidden so borders and delete buttons stay out of the picture, and no
        // layer is selected again afterwards.
        clearHelperBox();
        Bitmap bitmap;
        try {
            // Bitmap.createBitmap throws when the view has not been laid out yet (width or height
            // 0). That failure goes to onFailure and nothing is cleared.
            bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White is painted first only when transparency is off, so with the builder's defaults
            // the uncovered areas stay transparent.
            if (!saveSettings.isTransparencyEnabled()) {
                canvas.drawColor(Color.WHITE);
            }
            parentView.draw(canvas);
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        // Layers are removed only after they are drawn, so the bitmap still holds them.
        if (saveSettings.isClearViewsEnabled()) {
            clearAllViews();
        }
        callback.onBitmapReady(bitmap);
    }

    public final int dp(int value) {
        // The result truncates toward zero: at density 1.5, dp(1) is 1 px and dp(8) is 12 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** Moves, pinches and turns a layer; a tap selects it, a double tap asks to edit its text. */
    public class LayerTouchListener implements View.OnTouchListener {
        public final View layer;
        public final ImageTouchListener moveListener;
        public final GestureDetector gestureDetector;

        public LayerTouchListener(final View layer, final StrokeTextView textView, final RoundFrameLayout textFrame) {
            this.layer = layer;
            // The callback selects this layer alone and reports its text and frame as the one the
            // tools act on.
            this.moveListener = new ImageTouchListener(context, pinchTextScalable, v -> {
                clearHelperBox();
                showHelperBox(layer, true);
                if (listener != null) {
                    listener.onClickGetEditTextChangeListener(textView, textFrame);
                }
            });
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (listener != null) {
                        listener.onEditTextChangeListener(textView, textView.getText().toString(), textView.getCurrentTextColor());
                    }
                    return true;
                }
            });
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The detector sees every event first and its result is ignored, so a double tap still
            // reaches moveListener too.
            gestureDetector.onTouchEvent(event);
            if (listener != null) {
                // Only ACTION_DOWN and ACTION_UP are reported, as the start and end of a change.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    listener.onStartViewChangeListener(PhotoLayer.TEXT);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    listener.onStopViewChangeListener(PhotoLayer.TEXT);
                }
            }
            // moveListener's answer decides whether this layer keeps receiving the rest of the
            // gesture.
            return moveListener.onTouch(view, event);
        }
    }

    public static class PhotoEditorBuilder {
        public final Context context;
        public final PhotoEditorView parentView;
        /**
         * By default pinch scaling is on and there is no typeface, which leaves each
         * StrokeTextView with its own.
         */
        public boolean pinchTextScalable = true;
        public Typeface defaultTextTypeface;

        public PhotoEditorBuilder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public PhotoEditorBuilder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditorBuilder setDefaultTextTypeface(Typeface typeface) {
            this.defaultTextTypeface = typeface;
            return this;
        }

        public DorreToEditor build() {
            return new DorreToEditor(this);
        }
    }
}
