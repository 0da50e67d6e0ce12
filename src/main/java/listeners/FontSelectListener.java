package listeners;

/** A font was chosen in the text-on-photo font panel: the font file's path. */
public interface FontSelectListener {
    void onFontSelected(String fontPath);
}
