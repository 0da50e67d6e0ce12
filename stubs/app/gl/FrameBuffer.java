/*
 * Stand-in for the photo-movie engine's frame buffer texture (app-renamed PhotoMovie code, not
 * served by any registry): keeps its size; no GL object is made (id 0).
 */
package app.gl;

public class FrameBuffer {
    public int width;
    public int height;

    public void create(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getFrameBufferId() {
        return 0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void release() {
        width = 0;
        height = 0;
    }
}
