package animation;

/**
 * One forward timeline. Pausing is reported through the reverse callbacks: pause ends with
 * onReverseFinished, and the next start resumes with onReverseStarted.
 */
public interface PlaybackControl {
    /**
     * Starts playback, resuming from the paused time if playback was paused
     */
    void start();

    /**
     * Pauses playback and remembers the current time
     */
    void pause();

    /**
     * Sets an observer which will be notified by playback events
     *
     * @param listener The observer, if exists
     */
    void setListener(PlaybackListener listener);

    /**
     * An object that will observe playback events
     */
    interface PlaybackListener {
        /**
         * Notified when forward playback started
         */
        void onForwardStarted();

        /**
         * Notified when forward playback finished
         */
        void onForwardFinished();

        /**
         * Notified when paused playback is resumed
         */
        void onReverseStarted();

        /**
         * Notified when playback stops because it was paused
         */
        void onReverseFinished();

        /**
         * Notified on every playback progress change.
         *
         * @param ms The current playback time.
         */
        void onProgress(int ms);
    }
}
