package listeners;

/** Spacing panel of the text-on-photo editor: letter spacing (em) and line height (dp). */
public interface OnTextSpacingListener {
    void onSpacingLetter(float letterSpacing);

    void onLineSpacing(int lineSpacing);
}
