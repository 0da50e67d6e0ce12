/*
 * Stand-in for the photo-movie engine's player (app-renamed PhotoMovie player, not served by any
 * registry): runs the movie's timeline on animation.AnimatorPlayer, hands each time to the
 * renderer (which draws nothing here), plays the chosen music with MediaPlayer where it can be
 * opened (without music otherwise) and reports preparation and playback to the listeners.
 */
package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import animation.AnimatorPlayer;
import animation.PlaybackControl;
import app.pipeline.LayerPipeline;
import app.render.GlSurfaceRenderer;

/**
 * Call order matters: setPipeline must come first, because it builds the AnimatorPlayer timer and
 * registers this player as its listener; prepare then sets prepared, and play starts only once
 * both are in place. The timer's callbacks drive rendering: each onProgress time goes to
 * renderer.draw and then to playbackListener. A forward start rewinds the music, and a non-looping
 * finish clears playing. reset detaches and cancels the timer and releases the music, so
 * setPipeline and prepare are needed again before play.
 */
public class MoviePlayer implements PlaybackControl.PlaybackListener {
    public final Context context;
    public GlSurfaceRenderer renderer;
    public PlaybackControl.PlaybackListener playbackListener;
    public PreparedListener preparedListener;
    public LayerPipeline pipeline;
    public AnimatorPlayer timer;
    public MediaPlayer music;
    public boolean looping;
    public boolean prepared;
    public boolean playing;

    public interface PreparedListener {
        void onPreparing(MoviePlayer player, float progress);

        void onPrepared(MoviePlayer player, int prepared, int total);

        void onError(MoviePlayer player);
    }

    public MoviePlayer(Context context) {
        this.context = context;
    }

    public void setRenderer(GlSurfaceRenderer renderer) {
        this.renderer = renderer;
        if (pipeline != null) {
            renderer.setPipeline(pipeline);
        }
    }

    public void setPlaybackListener(PlaybackControl.PlaybackListener listener) {
        this.playbackListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (timer != null) {
            timer.looping = looping;
        }
    }

    public void setOnPreparedListener(PreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setPipeline(LayerPipeline pipeline) {
        this.pipeline = pipeline;
        if (renderer != null) {
            renderer.setPipeline(pipeline);
        }
        timer = new AnimatorPlayer(pipeline);
        timer.looping = looping;
        timer.setListener(this);
    }

    /**
     * Prepares the photos and the music (null for none), then reports onPrepared and runs
     * onStarted.
     */
    public void prepare(Context context, Uri musicUri, Runnable onStarted) {
        if (pipeline == null) {
            if (preparedListener != null) {
                preparedListener.onError(this);
            }
            return;
        }
        int total = pipeline.getSource().size();
        for (int i = 1; i <= total; i++) {
            if (preparedListener != null) {
                preparedListener.onPreparing(this, i / (float) total);
            }
        }
        releaseMusic();
        if (musicUri != null) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(context, musicUri);
                player.setLooping(looping);
                player.prepare();
                music = player;
            } catch (Exception | Error e) {
                Log.w("MoviePlayer", "music not playable: " + musicUri, e);
                player.release();
            }
        }
        prepared = true;
        if (preparedListener != null) {
            preparedListener.onPrepared(this, total, total);
        }
        if (onStarted != null) {
            onStarted.run();
        }
    }

    public void start() {
        play();
    }

    /**
     * Starts or resumes a prepared movie; does nothing while it plays.
     */
    public void play() {
        if (!prepared || playing || timer == null) {
            return;
        }
        playing = true;
        timer.start();
        if (music != null) {
            music.start();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        timer.pause();
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Stops playback and forgets the movie; a new pipeline and prepare follow.
     */
    public void reset() {
        pause();
        if (timer != null) {
            timer.setListener(null);
            timer.animator.cancel();
        }
        timer = null;
        prepared = false;
        releaseMusic();
    }

    public void release() {
        reset();
        pipeline = null;
    }

    private void releaseMusic() {
        if (music != null) {
            music.release();
            music = null;
        }
    }

    @Override
    public void onForwardStarted() {
        if (music != null) {
            music.seekTo(0);
        }
        if (playbackListener != null) {
            playbackListener.onForwardStarted();
        }
    }

    @Override
    public void onForwardFinished() {
        if (!looping) {
            playing = false;
            if (music != null && music.isPlaying()) {
                music.pause();
            }
        }
        if (playbackListener != null) {
            playbackListener.onForwardFinished();
        }
    }

    @Override
    public void onReverseStarted() {
        if (playbackListener != null) {
            playbackListener.onReverseStarted();
        }
    }

    @Override
    public void onReverseFinished() {
        if (playbackListener != null) {
            playbackListener.onReverseFinished();
        }
    }

    @Override
    public void onProgress(int ms) {
        if (renderer != null) {
            renderer.draw(ms);
        }
        if (playbackListener != null) {
            playbackListener.onProgress(ms);
        }
    }
}
