package listeners;

/** Shadow panel of the text-on-photo editor: blur radius, offset and colour. */
public interface OnTextShadowListener {
    void onShadowRadius(int radius);

    void onDyShadowChangeListener(int dy);

    void onShadowColor(int color);
}
