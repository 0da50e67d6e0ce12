/* Stand-in for the colour picker's change listener (no registry serves the colour picker library). */
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
