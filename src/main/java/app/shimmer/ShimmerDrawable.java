/*
 * Paints a gradient band over its bounds and slides it across on each animation frame to produce a
 * shimmer effect. setShimmer picks the blend mode and rebuilds both the gradient shader and the
 * animator, while a bounds change rebuilds the shader and tries to start the animation. Each
 * animator update invalidates the drawable, and draw then turns the animated fraction into a shift
 * of the shader while the drawn rectangle stays fixed. Nothing is drawn until a Shimmer and
 * non-empty bounds have produced a shader.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShimmerDrawable extends Drawable {
    /**
     * Holds the current size with its origin at zero; draw uses this rather than getBounds.
     */
    public final Rect bounds = new Rect();
    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();
    @Nullable public ValueAnimator animator;
    @Nullable public com.facebook.shimmer.Shimmer shimmer;

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    /**
     * Starts the shimmer animation if it is not already running, a {@link com.facebook.shimmer.Shimmer}
     * is set and enables it, and a {@link Callback} is attached.
     */
    public void startShimmer() {
        if (animator == null || animator.isStarted() || shimmer == null || !shimmer.autoStart) return;
        // Without a callback, invalidations reach no view, so the animation would run without ever
        // redrawing.
        if (getCallback() == null) return;
        animator.start();
    }

    /** Stops the shimmer animation. */
    public void stopShimmer() {
        if (animator == null || !isShimmerStarted()) return;
        animator.cancel();
    }

    public boolean isShimmerStarted() {
        return animator != null && animator.isStarted();
    }

    /**
     * Sets the {@link com.facebook.shimmer.Shimmer} used by this {@link ShimmerDrawable}.
     *
     * @param shimmer holds variables that customize the shimmer effect.
     */
    public void setShimmer(@Nullable com.facebook.shimmer.Shimmer shimmer) {
        this.shimmer = shimmer;

        if (shimmer != null) {
            // An alpha shimmer uses DST_IN, which keeps the existing pixels and masks them by the
            // gradient's alpha. Otherwise SRC_IN paints the gradient colours only where pixels
            // already exist.
            paint.setXfermode(
                    new PorterDuffXfermode(
                            this.shimmer.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }

        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Do nothing.
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Do nothing.
    }

    @Override
    public int getOpacity() {
        // Reports translucent only when the Shimmer clips to children or is an alpha shimmer. With
        // no Shimmer it reports opaque.
        return shimmer != null && (shimmer.clipToChildren || shimmer.alphaShimmer) ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        final int width = bounds.width();
        final int height = bounds.height();
        this.bounds.set(0, 0, width, height);

        updateShader();
        startShimmer();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing to draw without a shimmer or a shader.
        if ((shimmer == null || paint.getShader() == null)) return;

        final float tiltTan = (float) Math.tan(Math.toRadians(shimmer.tilt));
        // Each travel distance is the side length plus the extra span the tilt adds, so the band
        // starts and ends fully outside the rect. Example: bounds of 200 by 100 at a tilt of 20
        // degrees (tan about 0.364) give translateWidth = 200 + 36.4 = 236.4. Moving left to
        // right, dx is -236.4 at fraction 0, 0 at fraction 0.5 and 236.4 at fraction 1.
        final float translateHeight = bounds.height() + bounds.width() * tiltTan;
        final float translateWidth = bounds.width() + tiltTan * bounds.height();
        // Without an animator, the band stays at its start position.
        final float animatedValue = animator != null ? animator.getAnimatedFraction() : 0f;
        float dx = 0;
        final float dy;

        // Directions 1 to 3 are handled explicitly; any other value, including 0, sweeps left to
        // right.
        switch (shimmer.direction) {
            case 1:
                dy = lerp(-translateHeight, translateHeight, animatedValue); // Top to bottom.
                break;
            case 2:
                dx = lerp(translateWidth, -translateWidth, animatedValue); // Right to left.
                dy = 0;
                break;
            case 3:
                dy = lerp(translateHeight, -translateHeight, animatedValue); // Bottom to top.
                break;
            default:
                dx = lerp(-translateWidth, translateWidth, animatedValue); // Left to right.
                dy = 0;
                break;
        }

        matrix.reset();
        // The shader is rotated about the centre by the tilt and then shifted, so only the
        // gradient moves and the rectangle stays in place.
        matrix.setRotate(shimmer.tilt, bounds.width() / 2f, bounds.height() / 2f);
        matrix.postTranslate(dx, dy);
        //noinspection ConstantConditions
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    public final void updateShader() {
        final Rect bounds = getBounds();
        final int boundsWidth = bounds.width();
        final int boundsHeight = bounds.height();
        // A zero width or height leaves the current shader as it is, so a drawable that was never
        // sized has no shader and draw returns early.
        if (boundsWidth == 0 || boundsHeight == 0) return;

        if (shimmer == null) return;

        final int width = shimmer.width(boundsWidth);
        final int height = shimmer.height(boundsHeight);
        final Shader shader;

        // Shape 1 uses a radial gradient, any other shape a linear one.
        if (shimmer.shape != 1) {
            // Directions 1 and 3 move vertically.
            final boolean vertical = shimmer.direction == 1 || shimmer.direction == 3;
            final int endX = vertical ? 0 : width;
            final int endY = vertical ? height : 0;
            shader =
                    new LinearGradient(
                            0, 0, endX, endY, shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP);
        } else {
            shader =
                    new RadialGradient(
                            width / 2f,
                            height / 2f,
                            (float) (Math.max(width, height) / Math.sqrt(2d)),
                            shimmer.colors,
                            shimmer.positions,
                            Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
    }

    public final float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    public final void updateAnimator() {
        if (shimmer == null) return;

        final boolean started;

        if (animator != null) {
            started = animator.isStarted();
            // The old animator is cancelled and loses its listener so it no longer invalidates,
            // and its running state carries over to the new animator.
            animator.cancel();
            animator.removeAllUpdateListeners();
        } else {
            started = false;
        }

        // draw reads only the animated fraction, so one sweep of the band lasts animationDuration
        // plus repeatDelay, whatever the end value is.
        animator = ValueAnimator.ofFloat(0, shimmer.repeatDelay / shimmer.animationDuration + 1f);
        animator.setRepeatMode(shimmer.repeatMode);
        animator.setRepeatCount(shimmer.repeatCount);
        animator.setDuration(shimmer.animationDuration + shimmer.repeatDelay);
        animator.addUpdateListener(updateListener);
        if (started) animator.start();
    }

    public final ValueAnimator.AnimatorUpdateListener updateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                    invalidateSelf();
                }
            };
}
