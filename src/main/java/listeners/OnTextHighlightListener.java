package listeners;

/** Highlight panel of the text-on-photo editor: corner radius, alpha (two hex digits) and colour of the box. */
public interface OnTextHighlightListener {
    void onHighlightRadius(int radius);

    void onHighlightAlpha(String alpha);

    void onHighlightColor(int color);
}
