/*
 * Stand-in for the photo-movie engine's GL canvas (app-renamed copy of PhotoMovie's canvas, not
 * served by any registry): the target that layers draw onto. GL drawing does nothing.
 */
package app.gl;

public interface TextItem {
    void setSize(int width, int height);

    void saveState();

    void restoreState();

    void drawFrameBuffer(FrameBuffer buffer, int x, int y, int width, int height);

    void release();
}
