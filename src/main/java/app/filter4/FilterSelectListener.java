/*
 * Receives a tapped filter's id, and notice that the dialog has closed.
 */
package app.filter4;

public interface FilterSelectListener {
  void onFilterSelected(String filterId);

  void dismiss();
}
