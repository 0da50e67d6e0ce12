package app.listener;

/**
 * Text format panel callbacks. Alignment: 1 left, 2 centre, 3 right. Font style: 1/2 bold off/on,
 * 3/4 italic off/on, 5/6 all caps off/on. Text size 0..60, padding 0..100.
 */
public interface TextFormatListener {
    void setAlignment(int alignment);

    void setFontStyle(int style);

    void setTextSize(int size);

    void setPadding(int padding);
}
