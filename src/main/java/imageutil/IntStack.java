/*
 * Growable stack of ints whose array starts at 8 slots and doubles each time it fills.
 */
package imageutil;

public class IntStack {

    public int size = 0;
    public int[] data = new int[8];

    public void push(int value) {
        if (data.length == size) {
            int[] newData = new int[size + size];
            System.arraycopy(data, 0, newData, 0, size);
            data = newData;
        }
        data[size++] = value;
    }

    public int getSize() {
        return size;
    }

    public void clear() {
        size = 0;
        if (data.length != 8) {
            this.data = new int[8];
        }
    }

    public int[] getData() {
        return data;
    }

    /**
     * Callers must ensure size is above zero; popping an empty stack throws
     * ArrayIndexOutOfBoundsException.
     */
    public int pop() {
        return data[--size];
    }

}
