/*
 * Loads images into ImageViews through Glide for both the app's ImageLoader and the picture
 * library's ImageEngine, and shares one instance through getInstance. Each load and pause/resume
 * method first checks ContextUtils.isAlive and silently does nothing for a context that fails the
 * check, so Glide.with is not called for it.
 */
package ui;

import android.content.Context;
import android.widget.ImageView;

import app.media.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lifecycle.ContextUtils;

public class GlideImageLoader implements ImageLoader, com.luck.picture.lib.engine.ImageEngine {
    public GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void pauseRequests(Context context) {
        boolean isAlive = ContextUtils.isAlive(context);
        if (isAlive) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void loadImage(Context context, String uri, ImageView target) {
        boolean isAlive = ContextUtils.isAlive(context);
        if (isAlive) {
            Glide.with(context)
                .load(uri)
                .into(target);
        }
    }

    @Override
    public void resumeRequests(Context context) {
        boolean isAlive = ContextUtils.isAlive(context);
        if (isAlive) {
            Glide.with(context).resumeRequests();
        }
    }

    @Override
    public void loadRoundedThumbnail(Context context, String uri, ImageView target) {
        boolean isAlive = ContextUtils.isAlive(context);
        if (isAlive) {
            // Decodes a bitmap at 180 by 180 scaled by sizeMultiplier 0.5, so about 90 by 90
            // pixels. It center-crops first, so the 8 pixel corner radius is applied to the
            // cropped square.
            Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(target);
        }
    }

    @Override
    public void loadThumbnail(Context context, String uri, ImageView target) {
        boolean isAlive = ContextUtils.isAlive(context);
        if (isAlive) {
            // Requests a fixed 200 by 200 image, center-cropped to fill it.
            Glide.with(context)
                .load(uri)
                .override(200, 200)
                .centerCrop()
                .into(target);
        }
    }

    /**
     * INSTANCE is built when getInstance first touches this holder class, which gives lazy
     * one-time construction without locking.
     */
    public static final class InstanceHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    @Override
    public void loadImageSized(Context context, ImageView target, String uri, int maxWidth, int maxHeight) {
        boolean isAlive = ContextUtils.isAlive(context);
        if (isAlive) {
            Glide.with(context)
                .load(uri)
                .override(maxWidth, maxHeight)
                .into(target);
        }
    }
}
