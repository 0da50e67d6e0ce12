package listener;

/**
 * Handed to AlphaColorSelectorView, which keeps no reference to it and reports nothing.
 */
public interface ColorSelectorListener {
}
