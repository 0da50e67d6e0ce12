/*
 * Holds a text label with its index and a selected flag; only the label and the index have
 * accessors.
 */
package camera.option;

public class LabelOption {

    public String label;
    public int index;
    public boolean selected;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
