package api;

/** What the body-segmentation service answers with; its value is the last part of the request path. */
public enum SegmentFormat {
    /** A greyscale mask as large as the photo: white keeps the subject, black drops the background. */
    MASK("mask");

    public final String format;

    SegmentFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
