/*
 * Shows a full-screen, undimmed dialog whose blur layer is revealed as a circle growing from a
 * point near the bottom centre of the screen. At the same time the album and camera buttons slide
 * outward and upward from the centre and fade in, and the close icon turns. setBlurTarget has to
 * be called before the first show(), because show() runs onCreate and initViews, which hands
 * blurTarget to the BlurringView. Tapping the close icon, the background or either button runs the
 * same animations in reverse, and the dialog is dismissed only when the shrinking reveal ends. A
 * button tap starts this dismissal before it calls the PopupClickListener.
 */
package app.camera.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvelix.android.ai.camera.R;
import com.ms_square.etsyblur.BlurringView;

import app.assets.DensityUtils;

/**
 * Full-screen popup with a circular blur reveal and animated camera / album buttons.
 */
public class CoolPopupDialog extends Dialog {
    public View cameraButton;
    public View albumButton;
    /**
     * Left margin of the album button and right margin of the camera button at rest. It stays 0
     * until the first layout pass reaches the listener added by layoutButtons.
     */
    public int sideMargin;
    /**
     * These three are pixel sizes set in onCreate from 66, 60 and 20 dp. The ratio startSize /
     * endSize makes the buttons rise a little further than they move sideways.
     */
    public int startSize;
    public int endSize;
    public int marginOffset;


    public interface PopupClickListener {
        void onAlbumClick();
        void onCameraClick();
    }

    /**
     * May be null; both button taps check it before calling it.
     */
    public PopupClickListener clickListener;
    public BlurringView blurringView;
    public View rootLayout;
    public int dialogWidth;
    public int dialogHeight;
    /**
     * Distance in dp from the bottom of the screen to the reveal centre; initViews sets it to 46.
     */
    public int offsetDp;
    public ImageView closeButton;
    public View blurTarget;

    /**
     * Handler() binds to the Looper of the thread that builds the dialog. animateShow posts the
     * opening reveal through it.
     */
    public Handler handler = new Handler();

    public CoolPopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Does nothing while the dialog is not showing. Otherwise the dialog stays on screen until
     * runHideAnimation's reveal finishes.
     */
    public void dismissPopup() {
        if (isShowing())
            runHideAnimation();
    }

    public final void runHideAnimation() {
        try {
            Point center = computeRevealCenter();
            // Shrinks the blur from a radius equal to the root layout's height down to 0, around
            // the same centre used to open it.
            Animator reveal = ViewAnimationUtils.createCircularReveal(blurringView, center.x, center.y, rootLayout.getHeight(), 0);
            reveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    getBlurringView().setVisibility(View.INVISIBLE);
                    dismiss();

                }
            });
            reveal.setDuration(280);
            reveal.start();
        } catch (Exception e) {
        }
        animatePopup(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0);
            window.setBackgroundDrawable( null);
            window.setWindowAnimations(R.style.NoAnimationDialog);


            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.horizontalMargin = 0;
            layoutParams.dimAmount = 0;

            layoutParams.flags = 1280;
            window.setAttributes(layoutParams);
        }

        setContentView(R.layout.coolapk_style_popupwindow);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Context context = getContext();
        // At density 3 these give 198, 180 and 60 px.
        startSize = DensityUtils.dpToPx(context, 66);
        endSize = DensityUtils.dpToPx(context, 60);
        marginOffset = DensityUtils.dpToPx(context, 20);

        // Must come after setContentView, because it looks up views in the inflated layout.
        initViews();
    }

    /**
     * Returns the margin that centres the album button in the root layout. For example, a 1080 px
     * wide root and a 180 px wide button give (1080 - 180) / 2 = 450. The result only means
     * something once both views have been laid out.
     */
    public final int measureSideMargin() {
        int width = albumButton.getWidth();
        return (int) ((rootLayout.getWidth() - width) / 2f);
    }

    /**
     * Uses the screen size stored by initViews, not the view's size. On a 1080 x 1920 screen at
     * density 3 the centre is (540, 1920 - 46 * 3) = (540, 1782).
     */
    public final Point computeRevealCenter() {
        int dialogCenter = dialogWidth / 2;
        int bottom = (int) (dialogHeight - dpToPx(offsetDp));
        return new Point(dialogCenter, bottom);
    }

    public void initViews() {
        Pair<Integer,Integer> screenSize = DensityUtils.getScreenSize(getContext());
        dialogWidth = screenSize.first;
        dialogHeight = screenSize.second;
        offsetDp = 46;

        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        cameraButton = findViewById(R.id.camera);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                if (clickListener != null) {
                    clickListener.onCameraClick();
                }
            }
        });
        albumButton = findViewById(R.id.album);
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                if (clickListener != null) {
                    clickListener.onAlbumClick();
                }
            }
        });


        blurringView = findViewById(R.id.blurring_view);
        // blurTarget is handed to the blur view here, so setBlurTarget must be called before the
        // first show().
        blurringView.blurredView(blurTarget);


        rootLayout = findViewById(R.id.root_Layout);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        // Called last because its listener reads the album and camera buttons found above.
        layoutButtons();
    }


    @Override
    public void show() {
        // On the first show this runs onCreate, so every view exists before animateShow touches
        // them.
        super.show();
        animateShow();
    }

    public void animateShow() {
        // Posting defers the reveal to a later message on the handler's looper, after show() has
        // returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Point center = computeRevealCenter();
                    // Grows from radius 0 to the root layout's height. The blur becomes visible
                    // only as the reveal starts, and hiding it again is left to runHideAnimation.
                    Animator reveal = ViewAnimationUtils.createCircularReveal(getBlurringView(), center.x, center.y, 0, getRootLayout().getHeight());
                    reveal.setInterpolator(new DecelerateInterpolator());
                    reveal.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            getBlurringView().setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }
                    });

                    reveal.setDuration(380);
                    reveal.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });// end post
        // Starts at once rather than being posted, so the buttons begin moving while the reveal is
        // still queued.
        animatePopup(false);
    }

    /**
     * Drives both buttons from one value, which runs from 0 to endSize when showing and from
     * endSize to 0 when hiding (inverse). Each frame sets alpha = value / endSize, bottom margin =
     * startSize / endSize * value + marginOffset, and side margin = sideMargin - value. With
     * endSize 180, startSize 198, marginOffset 60 and sideMargin 450, the last show frame gives
     * alpha 1, bottom margin 198 + 60 = 258 and side margins 450 - 180 = 270.
     */
    public final void animatePopup(final boolean inverse) {
        final float scale = 1f * startSize / endSize;
        float start = inverse ? endSize : 0;
        float finish = inverse ? 0 : endSize;
        int duration = inverse ? 200 : 300;
        ValueAnimator animator = ValueAnimator.ofFloat(start, finish);
        animator.setDuration(duration);
        if (!inverse) {
            // Only the show animation uses the overshoot curve. The value briefly passes endSize,
            // so the buttons travel past their end position before settling back.
            animator.setEvaluator(new OvershootEvaluator(duration));
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float alpha = 1f * value / endSize;
                int margin = (int) (scale * value + marginOffset);
                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) getAlbumButton().getLayoutParams();
                leftParams.bottomMargin = margin;
                leftParams.leftMargin = (int) (getSideMargin() - value);
                getAlbumButton().setLayoutParams(leftParams);
                getAlbumButton().setAlpha(alpha);
                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) getCameraButton().getLayoutParams();
                rightParams.bottomMargin = margin;
                rightParams.rightMargin = (int) (getSideMargin() - value);
                getCameraButton().setLayoutParams(rightParams);
                getCameraButton().setAlpha(alpha);
            }
        });
        animator.start();
        if (inverse) {
            // Rotates to an absolute angle, -45 degrees on hide and 45 on show, so repeated shows
            // do not accumulate rotation.
            closeButton.post(new Runnable() {
                @Override
                public void run() {
                    getCloseButton().animate().rotation(-45).setDuration(250);
                }
            });
        } else {
            closeButton.post(new Runnable() {
                @Override
                public void run() {
                    getCloseButton().animate().rotation(45f).setDuration(250);
                }
            });
        }
    }

    /**
     * Uses the system-wide display density from Resources.getSystem(), not the density of this
     * dialog's context.
     */
    public float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setBlurTarget(View target) {
        this.blurTarget = target;
    }
    public void setOnCoolPopupClickListener(PopupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void layoutButtons() {
        // The listener is one-shot and removes itself on its first callback. The margins are
        // therefore set after the first layout and not reset by later layouts or by animatePopup's
        // own changes.
        ViewTreeObserver vto = albumButton.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getAlbumButton().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sideMargin = measureSideMargin();
                // Places the album button sideMargin from the left and the camera button
                // sideMargin from the right. animatePopup then moves both outward from these
                // positions by up to endSize.
                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) getAlbumButton().getLayoutParams();
                leftParams.leftMargin = getSideMargin();
                getAlbumButton().setLayoutParams(leftParams);
                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) getCameraButton().getLayoutParams();
                rightParams.rightMargin = getSideMargin();
                getCameraButton().setLayoutParams(rightParams);
            }
        });
    }



    // Getters
    private View getCameraButton() {
        return cameraButton;
    }

    private View getAlbumButton() {
        return albumButton;
    }

    private int getSideMargin() {
        return sideMargin;
    }

    private ImageView getCloseButton() {
        return closeButton;
    }

    private BlurringView getBlurringView() {
        return blurringView;
    }

    private View getRootLayout() {
        return rootLayout;
    }
}
