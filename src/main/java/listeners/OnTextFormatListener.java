package listeners;

/** Format panel of the text-on-photo editor: alignment (1 left, 2 centre, 3 right), size, style, padding. */
public interface OnTextFormatListener {
    void onTextAlign(int textFormat);

    void onTextSize(int newSize);

    void onTextStyle(int selectedStyle);

    void onHighlightPadding(int padding);
}
