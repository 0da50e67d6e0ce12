/*
 * Declares a playback contract generic over the player type T: creating a player view, binding a
 * LocalMedia item, controlling and releasing a player, and registering MediaPlayListener
 * callbacks.
 */
package app.media.loader;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import app.media.listener.MediaPlayListener;

public interface MediaPlayerController<T> {
     View createPlayerView(Context context);

     void bind(T player, LocalMedia media);

     void play(T player);

     void pause(T player);

     void stop(T player);

     void reset(T player);

     void release(T player);

     void addPlayListener(MediaPlayListener mediaPlayListener);

     void removePlayListener(MediaPlayListener mediaPlayListener);

     boolean isPlaying(T player);
}
