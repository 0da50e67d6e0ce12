package listener;

/**
 * Told each time the remote config (the summary) has been updated.
 */
public interface RemoteConfigListener {
    void onConfigUpdated();
}
