/*
 * Mutable holder for a video's size, duration, bit rate, rotation, color format and frame rates,
 * filled through setters and read through getters or the public fields. Nothing here checks or
 * converts values, so each field stays zero until set.
 */
package app.media;

/**
 * 视频源数据
 */
public final class VideoMetaData {
    public int width;
    public int height;
    public long duration;
    public int bitRate;
    public int rotation;
    /**
     * The only field with no getter or setter; it is reached only as a public field, and toString
     * still prints it.
     */
    public int colorFormat;
    public int frameRate;
    /**
     * Held as a float, unlike the int frameRate, and set separately from it.
     */
    public float iFrameRate;

    public int getBitRate() {
        return bitRate;
    }

    public long getDuration() {
        return duration;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getWidth() {
        return width;
    }

    public float getIFrameRate() {
        return iFrameRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIFrameRate(float iFrameRate) {
        this.iFrameRate = iFrameRate;
    }

    @Override
    public String toString() {
        return "VideoMetaData{" +
                "width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", bitRate=" + bitRate +
                ", rotation=" + rotation +
                ", colorFormat=" + colorFormat +
                ", frameRate=" + frameRate +
                ", iFrameRate=" + iFrameRate +
                '}';
    }
}
