/*
 * Camera preview view that sizes and places itself below the header, turns touches into focus,
 * pinch zoom and horizontal swipe callbacks, and passes the preview to a CameraRenderer for
 * filtering. bindCamera stores the lens, preview and activity, creates the renderer and registers
 * applyPreviewOutput, which resizes the view, installs a SurfaceListener and rotates the texture.
 * updateCameraInfo supplies maxZoom and cameraRect, which zooming and the dial need. Zoom is held
 * as a value where 10 means no crop; the pinch handler, the dial and the crop rectangle all share
 * it, and a timer fades the zoom controls after each gesture.
 */
package com.evvelix.camera.camerax;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraX;
import androidx.camera.core.DisplayOrientedMeteringPointFactory;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.Preview;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.CameraXActivity;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.view.DialProgressView;

import ai.filter.AnimationHelper;
import ai.filter.AppUtils;
import ai.filter.Logger;

import app.camera.CameraRenderer;
import app.camera.CameraUtils;
import app.assets.DensityUtils;

import java.util.concurrent.TimeUnit;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class CameraTextureView extends TextureView {

    public ZoomListener zoomListener;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    /**
     * Time of the first finger down and of a later extra finger down. pointerDownTime stays 0
     * while only one finger has touched, and handleSwipe uses that to tell a plain swipe from one
     * with an extra touch.
     */
    public long downTime = 0;
    public long pointerDownTime = 0;
    /**
     * X of the first touch, compared with the x at lift to detect a swipe.
     */
    public float downX;

    /**
     * Fingers currently down, counted from down and up actions and reset to 0 when the gesture
     * ends or is cancelled.
     */
    public int pointerCount;
    public DialProgressView dialView;

    public View controlView;

    public Preview preview;
    public Rect cameraRect;
    public CameraX.LensFacing cameraSelector;
    /**
     * Upper zoom bound for the current lens from CameraUtils, in the same units as zoomLevel.
     */
    public float maxZoom;
    public Activity activity;
    public ValueAnimator focusAnimator;
    public ImageView focusImage;
    public float touchY;
    public float touchX;
    public CountDownTimer hideTimer;
    /**
     * Zoom in tenths of magnification: 10 is uncropped and 20 crops to half the width and height.
     * It starts at 10 and is read back from the dial at the start of each pinch.
     */
    public float zoomLevel = 10;

    public CameraRenderer cameraController;

    public interface ZoomListener {
        void onZoomIn();
        void onZoomOut();
    }

    public void setZoomListener(ZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    /**
     * Only the attribute constructor creates the gesture detectors that onTouchEvent uses.
     */
    public CameraTextureView(Context context) {
        super(context);
    }

    public CameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetectors();
    }

    /**
     * Runs each time the preview output changes: it resizes the view to the texture size, attaches
     * a new SurfaceListener bound to this output and reapplies the rotation transform.
     */
    private void applyPreviewOutput(Preview.PreviewOutput previewOutput) {
        Logger.logDebug("Preview size: " + previewOutput.getTextureSize().toString());
        adjustPreviewSize(previewOutput.getTextureSize());
        setSurfaceTextureListener(new SurfaceListener(this, previewOutput));
        updateTransform(previewOutput);
    }

    /**
     * The animated value runs from 0 to 1, so the focus ring shrinks from scale 2 to its natural
     * size.
     */
    private void onFocusAnimate(ValueAnimator valueAnimator) {
        if (focusImage != null) {
            float value = (float) valueAnimator.getAnimatedValue();
            focusImage.setScaleX(2 - value);
            focusImage.setScaleY(2 - value);
        }
    }
    /**
     * Detaches the view, resizes its parent FrameLayout to the camera aspect at full screen width,
     * then adds the view back at index 0 so the frame's other children draw over it. The parent
     * must be a FrameLayout whose own parent contains head_Layout.
     */
    public final void adjustPreviewSize(Size size) {
        FrameLayout frameLayout = ((FrameLayout) getParent());
        frameLayout.removeView(this);

        int cameraHeight = size.getHeight();
        int cameraWidth = size.getWidth();

        Context context = getContext();

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
        }

        int windowWidth = outMetrics.widthPixels;
        // The texture height is matched to the screen width, and the texture width becomes the
        // view height. For example, a 1440x1080 texture on a 1080-pixel-wide screen gives scale
        // 1.0 and finalHeight 1440.
        float scaleHeight = cameraHeight * 1.0f / windowWidth  ;
        float finalHeight = cameraWidth / scaleHeight;

        ViewGroup windowContainer =  (FrameLayout) frameLayout.getParent();

        View headLayout = windowContainer.findViewById(R.id.head_Layout);
        int[] location = new int[2];
        headLayout.getLocationOnScreen(location);
        int windowHeight = windowContainer.getHeight();

        // Space for the preview below the header: window height minus the header's top on screen,
        // a fixed 48dp band and a fixed 150dp band.
        int surfaceHeight = windowHeight - location[1] - DensityUtils.dpToPx(context,48.0f) - DensityUtils.dpToPx(context,150.0f);

        FrameLayout.LayoutParams windowlp =(FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        windowlp.height= (int)finalHeight;
        windowlp.gravity= Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        // A preview shorter than that space is centred in it; otherwise it starts right under the
        // 48dp band. For example, a space of 1600 and a height of 1440 give a top margin of header
        // top + 48dp + 80.
        if (surfaceHeight > finalHeight) {
            windowlp.topMargin= (int)  (location[1] + DensityUtils.dpToPx(context,48.0f) + (surfaceHeight-finalHeight) /2.0f);
        }else{
            windowlp.topMargin= location[1] + DensityUtils.dpToPx(context,48.0f);
        }

        // 容器宽高
        frameLayout.setLayoutParams(windowlp);
        // 画面尺寸
        frameLayout.addView(this ,0, new FrameLayout.LayoutParams(windowWidth, (int)finalHeight, Gravity.CENTER));
        AnimationHelper.playPulse(this);
    }


    /**
     * Returns the current filter only when the host is a CameraXActivity; otherwise it returns
     * null.
     */
    public BaseFilter getLastFilter() {
        if (activity instanceof CameraXActivity) {
            return ((CameraXActivity) activity).getCurrentFilter();
        }
        return null;
    }

    /**
     * Sets the dial range from 10 to maxZoom, so updateCameraInfo must already have set maxZoom.
     * Dial moves drive setZoomLevel, and dragging pauses the fade timer.
     */
    public void setupDialView(DialProgressView dialProgressView, View controlView) {
        this.dialView=dialProgressView;
        this.controlView=controlView;
        this.dialView.setMinZoomValue(10);
        this.dialView.setMaxZoomValue(maxZoom);
        this.dialView.computeZoomStep();
        this.dialView.setZoomChangeListener(new DialProgressView.ZoomChangeListener() {
            @Override
            public void onZoomChanged(float zoom) {
                float progressValue = zoom;
                Logger.logDebug( "progress"+ progressValue);
                setZoomLevel(progressValue);
            }

            @Override
            public void onZoomStart(DialProgressView progressView) {
                controlView.setVisibility(VISIBLE);
                // Keeps the controls visible while the dial is dragged, and the timer restarts on
                // release; hideTimer is assigned below, before any dial callback can run.
                hideTimer.cancel();
            }

            @Override
            public void onZoomEnd(DialProgressView progressView) {
                hideTimer.start();
            }
        });

        // After 1.5 s without a restart, the controls fade out over 2 s; the ticks only log.
        hideTimer = new CountDownTimer(1500, 100) {
            @Override
            public void onFinish() {
                Logger.logDebug("CountDownTimeronFinish");
                AnimationHelper.fadeOut(controlView, 2000);
            }
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.logDebugWithTag("CountDownTimer",    millisUntilFinished+"");
            }
        };
    }

    /**
     * Touch events
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without camera permission, touches are ignored and not consumed.
        if (!AppUtils.hasCameraPermission(getContext())) return false;
        // Tap to focus
        if (gestureDetector.onTouchEvent(event)) return true;
        // Scale to zoom
        scaleDetector.onTouchEvent(event);
        // Horizontal swipe detection
        float x = event.getX();
        int actionMask = event.getAction() & event.getActionMasked();
        // Counts fingers and records timings. A lift or a cancel evaluates the swipe first, then
        // resets the state for the next gesture.
        switch (actionMask) {
            case MotionEvent.ACTION_CANCEL:
                Logger.logDebug("onTouchEvent ACTION_CANCEL");
                handleSwipe(x);
                pointerCount = 0;
                pointerDownTime = 0;
                downTime = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                Logger.logDebug("onTouchEvent ACTION_DOWN");
                pointerCount = 1;
                downTime = System.currentTimeMillis();
                downX = event.getX();
                Logger.logDebug("onTouchEvent ACTION_DOWN" + downTime + "newTime" + pointerDownTime);
                break;

            // A second finger records pointerDownTime, which changes how handleSwipe judges the
            // gesture.
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerDownTime = System.currentTimeMillis();
                Logger.logDebug("onTouchEvent ACTION_POINTER_DOWN" + "newTime" + pointerDownTime);
                pointerCount++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                Logger.logDebug("onTouchEvent ACTION_POINTER_UP");
                pointerCount--;
                break;
            case MotionEvent.ACTION_UP:
                Logger.logDebug("onTouchEvent ACTION_UP"+event.getPointerCount());

                // Uses the lift x against downX; handleSwipe reads pointerCount before it is reset
                // below.
                handleSwipe(x);
                pointerCount = 0;
                pointerDownTime = 0;
                downTime = 0;
            default:
                break;
        }
        return true;
    }


    /**
     * Fires a callback only when pointerCount is 1: a move of more than 50 px right calls
     * onZoomIn, and more than 50 px left calls onZoomOut. If a second finger touched, the swipe
     * counts only when it landed over 150 ms after the first. For example, a first down at 1000
     * and a second at 1100 give a delta of 100, so no callback fires.
     */
    public final void handleSwipe(float x) {
        long delta = 0;
        if (pointerCount == 1) {
            if (pointerDownTime == 0) {
                if (x - downX > 50) {
                    if (zoomListener!=null) zoomListener.onZoomIn();
                } else if (x - downX < -50) {
                    if (zoomListener!=null) zoomListener.onZoomOut();
                }
            } else {
                delta = pointerDownTime - downTime;
                if (delta > 150) {
                    if (x - downX > 50) {
                        if (zoomListener!=null) zoomListener.onZoomIn();
                    } else if (x - downX < -50) {
                        if (zoomListener!=null) zoomListener.onZoomOut();
                    }
                }
            }
        }
    }

    /**
     * A single tap stores its position and focuses there. A pinch moves zoomLevel in steps,
     * checked against 10 and maxZoom before each step, and mirrors the value on the dial.
     */
    public final void initGestureDetectors() {
        setClickable(true);
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                touchX = e.getX();
                touchY = e.getY();
                focusAtTouch();
                return super.onSingleTapUp(e);
            }
        };
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                Logger.logDebug("scaleFactor"+scaleFactor+"zoomLevel"+zoomLevel);
                // Only the direction of scaleFactor counts, not its size: each scale event moves
                // the level by one 0.4 step.
                if (scaleFactor > 1.0f && zoomLevel <maxZoom) {
                    zoomLevel +=0.4f;
                    setZoomLevel(zoomLevel);

                    dialView.setZoomProgress(zoomLevel);
                } else if (scaleFactor < 1.0f && zoomLevel >10) {
                    zoomLevel -=0.4f;
                    setZoomLevel(zoomLevel);
                    dialView.setZoomProgress(zoomLevel);
                }

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                Logger.logDebug("CameraTextureView onScaleBegin");
                if(hideTimer != null){
                hideTimer.cancel();
                    controlView.setVisibility(VISIBLE);
                    controlView.setAlpha(1);
                    // Reads the level back from the dial, so a pinch continues from wherever the
                    // dial was left.
                    zoomLevel= dialView.getZoomValue();
                }

                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                Logger.logDebug("CameraTextureView onScaleEnd");
                if(hideTimer!=null){
                    hideTimer.start();
                }
                super.onScaleEnd(detector);
            }
        };
        scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
    }

    /**
     * Crops the sensor rectangle to a centred region 10/zoomLevel of its size, and clears the crop
     * at 10 or below. It needs bindCamera and updateCameraInfo to have set preview and cameraRect.
     * For example, 4000x3000 at zoom 20 gives a 2000x1500 crop, margins of 1000 and 750, and the
     * rect (1000,750,3000,2250).
     */
    public void setZoomLevel(float zoomLevel) {
        if (zoomLevel > 10) {
            int cropWidth = (int) (cameraRect.width() / zoomLevel * 10);
            int cropHeight = (int) (cameraRect.height() / zoomLevel * 10);
            int hOffset = cameraRect.width() - cropWidth;
            int vOffset = cameraRect.height() - cropHeight;
            // Offsets are rounded down to a multiple of 4 before halving, so each margin is even.
            // For example, an offset of 1334 becomes 1332, giving a margin of 666, and the crop
            // ends up slightly larger than the exact size.
            int halfHOffset = (hOffset - (hOffset & 0x3)) / 2;
            int halfVOffset = (vOffset - (vOffset & 0x3)) / 2;
            int left = halfHOffset;
            int top = halfVOffset;
            int right = cameraRect.width() - halfHOffset;
            int bottom = cameraRect.height() - halfVOffset;
            Rect newCrop = new Rect(left, top, right, bottom);
            Logger.logDebug("setZoomLevel: " + zoomLevel + ", rect: " + newCrop.toShortString());
            preview.zoom(newCrop);
        } else {
            preview.zoom(null);
        }
    }

    /**
     * Reads the zoom limit and sensor array size for the given lens; call it after a lens change
     * so zooming uses that lens's values.
     */
    public void updateCameraInfo(CameraX.LensFacing cameraSelector) {
        final Context context = getContext();
        maxZoom = CameraUtils.getMaxZoom(context, cameraSelector);
        cameraRect = CameraUtils.getSensorArraySize(context, cameraSelector);
        Logger.logDebug("switchCamera 摄像头：" + cameraSelector.name() + " maxZoomLevel= " + maxZoom + " cameraRect: " + cameraRect);
    }

    /**
     * Maps the stored touch point to a metering point for the current lens and view size, then
     * requests autofocus only, auto-cancelled after 5 s. The indicator appears only if no
     * exception is thrown; failures are just logged.
     */
    public void focusAtTouch() {
        final Context context = getContext();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        try {
            DisplayOrientedMeteringPointFactory factory = new DisplayOrientedMeteringPointFactory(context, cameraSelector, viewWidth, viewHeight);
            FocusMeteringAction action = FocusMeteringAction.Builder.from(factory.createPoint(touchX, touchY), FocusMeteringAction.MeteringMode.AF_ONLY)
                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                    .build();

            CameraX.getCameraControl(cameraSelector).startFocusAndMetering(action);
            showFocusIndicator();
        } catch (IllegalArgumentException | CameraInfoUnavailableException e) {
            Logger.logDebug(e.toString());
        }
    }

    public void bindCamera(CameraX.LensFacing cameraSelector, Preview preview, Size previewSize, Activity activity) {
        this.cameraSelector = cameraSelector;
        this.preview = preview;
        this.activity = activity;
        this.cameraController = new CameraRenderer();
        this.cameraController.attachView(this);
        preview.setOnPreviewOutputUpdateListener(this::applyPreviewOutput);
    }

    /**
     * Shows one focus ring at a time, and taps during a running animation add none. The ring is
     * centred on the touch, shrinks over 500 ms, then is removed, and the animator is cleared so
     * the next tap can show a new one.
     */
    public void showFocusIndicator() {
        if (focusAnimator == null) {
            focusImage = new ImageView(getContext());
            focusImage.setImageResource(R.drawable.camera_focus);
            focusImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            focusImage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Measured with unspecified specs so its size is known before layout, which lets the
            // ring be centred on the touch point.
            focusImage.setX(touchX - focusImage.getMeasuredWidth() / 2.0f);
            focusImage.setY(touchY - focusImage.getMeasuredHeight() / 2.0f);
            ViewGroup parent = (ViewGroup) getParent();
            parent.addView(focusImage);
            focusAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500);
            focusAnimator.addUpdateListener(this::onFocusAnimate);
            focusAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (focusImage != null) {
                        parent.removeView(focusImage);
                        focusAnimator = null;
                    }
                }

            });
            focusAnimator.start();
        }
    }

    /**
     * Rotates the texture about the view centre by the display rotation; the rotation degrees of
     * the preview output are logged but not applied.
     */
    public final void updateTransform(Preview.PreviewOutput previewOutput) {
        Logger.logDebug("Preview.PreviewOutput size: " + previewOutput.getTextureSize().toString() + " degrees: " + previewOutput.getRotationDegrees());
        Matrix matrix = new Matrix();
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        Logger.logDebug("View size: " + w + "x" + h);
        float cx = w * 0.5f;
        float cy = h * 0.5f;
        int rotation = getDisplayRotation(activity);
        matrix.postRotate(rotation,  cx , cy);
        Logger.logDebug("updateTransform2 center: " + cx + "x" + cy);
        setTransform(matrix);
    }

    /**
     * Maps the display's Surface rotation constant to degrees; anything else, including
     * ROTATION_0, gives 0.
     */
    public static int getDisplayRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Passes the GPUImage filter group to the renderer; the call has no effect before bindCamera
     * creates the renderer.
     */
    public void setAnalyzer(GPUImageFilterGroup groupFilter) {
        if (cameraController != null) {
            cameraController.setFilter(groupFilter);
        }
    }

    /**
     * Static accessor that SurfaceListener uses to reach the renderer, which is null until
     * bindCamera runs.
     */
    public static CameraRenderer getCameraController(CameraTextureView view) {
        return view.cameraController;
    }
}
