/*
 * Single-method callback that hands a piece of text to its receiver.
 */
package quotes;

public interface TextCallback {
    void onText(String text);
}
