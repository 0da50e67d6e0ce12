/*
 * Stand-in for the photo-movie engine's movie segment (app-renamed PhotoMovie code, not served by
 * any registry): one stretch of the timeline, either one photo or a transition between two photos.
 * draw gets the segment's progress (0..1); frames are not drawn.
 */
package app.layer;

import android.graphics.Rect;

import com.github.hw.photomovie.model.PhotoData;

import transition.TransitionConstants;

public class RenderItem<T> {
    public final PhotoData photo;
    public final PhotoData nextPhoto;
    public final TransitionConstants.TransitionType transition;
    public final int duration;
    public final Rect bounds = new Rect();
    public boolean released;

    public RenderItem(PhotoData photo, PhotoData nextPhoto, TransitionConstants.TransitionType transition, int duration) {
        this.photo = photo;
        this.nextPhoto = nextPhoto;
        this.transition = transition;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isTransition() {
        return transition != null;
    }

    public void setBounds(int l, int t, int r, int b) {
        bounds.set(l, t, r, b);
    }

    public void draw(T target, float progress) {
    }

    public void reload() {
        released = false;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void release() {
    }
}
