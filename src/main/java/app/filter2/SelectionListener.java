/*
 * Callback receiving the position of a selected entry.
 */
package app.filter2;

public interface SelectionListener {
    public void onSelected(int position);
}
