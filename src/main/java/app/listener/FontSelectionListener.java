package app.listener;

/**
 * Receives the font file path the font picker stops on ("filling" at either end of the list).
 */
public interface FontSelectionListener {
    void onFontSelected(String fontPath);
}
