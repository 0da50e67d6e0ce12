/*
 * Animates a float along an ease-out curve that runs past the end value and then settles back onto
 * it. CoolPopupDialog uses it for its show animation.
 */
package app.camera.home;

import android.animation.TypeEvaluator;

public class OvershootEvaluator implements TypeEvaluator<Float> {
    public final float overshoot = 1.70158f;
    public float duration;

    public OvershootEvaluator(float duration) {
        this.duration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        return easeOutBack(fraction * duration, startValue, endValue - startValue, duration);
    }

    public Float easeOutBack(float time, float start, float dist, float duration) {
        // time / duration cancels the earlier multiply, so t = fraction - 1. Fraction 0 gives t =
        // -1 and exactly start, and fraction 1 gives t = 0 and exactly start + dist.
        return dist * ((time = time / duration - 1) * time * ((overshoot + 1) * time + overshoot) + 1) + start;
    }
}
