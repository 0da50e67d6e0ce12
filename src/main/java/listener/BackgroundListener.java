package listener;

/** A background was chosen in the cutout screen's background panel: its type and asset path. */
public interface BackgroundListener {
    void applyBackground(int type, String path);
}
