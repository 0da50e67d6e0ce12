/* Replacement for the colour-picker library's live colour callback (library not served). */
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
