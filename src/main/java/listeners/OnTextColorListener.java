package listeners;

/** Colour panel of the text-on-photo editor: text colour and text alpha (0 to 255). */
public interface OnTextColorListener {
    void onTextColor(int color);

    void onTextAlpha(int alpha);
}
