/*
 * Draws a stroke whose paint color comes from a keyframe color animation, on top of the stroke
 * setup that BaseStrokeContent builds from the shape's cap, join, miter limit, opacity, width and
 * dash pattern. Value callbacks can replace the color source or add a color-filter animation. Each
 * animation is registered with the layer so it advances with the layer and notifies this content.
 * draw puts both values on the shared paint before the base class strokes the path.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import animation.CallbackAnimation;
import animation.ColorAnimation;
import animation.KeyframeAnimation;
import layers.DrawingLayer;
import model.StrokeShape;
import value.ValueCallback;

public class ColorStrokeContent extends BaseStrokeContent {
    public final DrawingLayer layer;
    public final String name;
    public final boolean hidden;
    public final KeyframeAnimation<Integer, Integer> colorAnimation;
    /**
     * Stays null until a callback arrives for property K, and goes back to null when that callback
     * is cleared.
     */
    public KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ColorStrokeContent(LottieDrawable drawable, DrawingLayer layer, StrokeShape stroke) {
        super(drawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(),
                stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getDashPattern(), stroke.getDashOffset());
        this.layer = layer;
        name = stroke.getName();
        hidden = stroke.isHidden();

        colorAnimation = stroke.getColor().createAnimation();
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override public String getName() {
        return name;
    }

    /**
     * The base class handles its own properties first; only the two properties checked below are
     * handled here.
     */
    @Override public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setCallback((ValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The old filter animation is removed from the layer before it is replaced, so the
            // layer stops advancing an animation that is no longer used.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackAnimation<>((ValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke returns before super.draw, so nothing at all is drawn.
        if (hidden) {
            return;
        }

        // The cast requires the color animation created from the stroke's color to be a
        // ColorAnimation; otherwise it throws ClassCastException.
        paint.setColor(((ColorAnimation) colorAnimation).getIntValue());

        // With no filter animation the paint's color filter is left as it already is.
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
