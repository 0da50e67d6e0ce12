/*
 * Stand-in for the photo-movie engine's GLES 2 canvas (app-renamed PhotoMovie code, not served by
 * any registry): keeps its size; every drawing call does nothing.
 */
package app.gl;

public class NoOpFilter implements TextItem {
    public int width;
    public int height;

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void saveState() {
    }

    @Override
    public void restoreState() {
    }

    @Override
    public void drawFrameBuffer(FrameBuffer buffer, int x, int y, int width, int height) {
    }

    @Override
    public void release() {
    }
}
