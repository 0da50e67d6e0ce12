/*
 * Builds a cached Path for a merge-paths shape. The shape's keyframe animation supplies the base
 * path, and simultaneous trim contents listed before this one are gathered into a PathMerger,
 * which is then applied to a copy of the animated path. When the path animation or any registered
 * trim changes, onValueChanged clears pathValid and asks the drawable to redraw, so the next
 * getPath rebuilds the path. Trims only take part once setContents has registered them.
 */
package app.drawing;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import animation.KeyframeAnimation;
import animation.ShapeAnimation;
import layers.DrawingLayer;
import model.PathShape;
import model.TrimShape;

import java.util.ArrayList;
import java.util.List;

public class MergePathsContent implements PathContent, KeyframeAnimation.UpdateListener {
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final PathMerger pathMerger = new PathMerger();
    public final ShapeAnimation pathAnimation;
    public final String name;
    public final boolean hidden;

    /**
     * True while path matches the current animation values; invalidate resets it so getPath
     * recomputes.
     */
    public boolean pathValid;

    public MergePathsContent(LottieDrawable drawable, DrawingLayer layer, PathShape mergePaths) {
        name = mergePaths.getName();
        hidden = mergePaths.isHidden();
        this.drawable = drawable;
        pathAnimation = mergePaths.getShape().createAnimation();

        // Adding the animation to the layer lets the layer drive its progress, and the listener
        // routes each change to invalidate.
        layer.addAnimation(pathAnimation);
        pathAnimation.addListener(this);
    }

    @Override public void onValueChanged() {
        invalidate();
    }

    public final void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        List<ModifierContent> pathContents = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentItem content = contentsBefore.get(i);
            // Only SIMULTANEOUSLY trims go to the merger and get this listener; trims of any other
            // type fall through to the ModifierContent check.
            if (content instanceof TrimContent && ((TrimContent) content).getType() == TrimShape.Type.SIMULTANEOUSLY) {
                TrimContent mergePath = (TrimContent) content;
                pathMerger.addTrimPath(mergePath);
                mergePath.addListener(this);
            } else if (content instanceof ModifierContent) {
                if (pathContents == null) {
                    pathContents = new ArrayList<>();
                }
                pathContents.add((ModifierContent) content);
            }
        }

        // pathContents stays null when no modifier was found, and null is what gets passed on.
        pathAnimation.setModifiers(pathContents);
    }

    @Override public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape caches an empty path as valid, so later calls return it without touching
        // the animation.
        if (hidden) {
            pathValid = true;
            return path;
        }

        Path animPath = pathAnimation.getValue();
        // A null animated value gives an empty path without setting pathValid, so the next call
        // tries again.
        if (animPath == null) {
            return path;
        }
        path.set(animPath);
        // Even-odd fill is set on the copy before the merger runs on it.
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.apply(path);

        pathValid = true;
        return path;
    }
}
