package app.listener;

/**
 * Text spacing panel callbacks: letter spacing in ems and line height (0..250).
 */
public interface TextSpacingListener {
    void setLetterSpacing(float spacing);

    void setLineHeight(int lineHeight);
}
