package listener;

/** An effect was chosen in the cutout screen's effect panel: its position and overlay images. */
public interface PreviewListener {
    void showEditImages(int position, String backPath, String frontPath);
}
