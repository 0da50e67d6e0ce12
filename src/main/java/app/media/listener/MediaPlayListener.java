package app.media.listener;

/**
 * Registered with a MediaPlayerController to follow its player; the controller defines no event
 * it reports yet.
 */
public interface MediaPlayListener {
}
