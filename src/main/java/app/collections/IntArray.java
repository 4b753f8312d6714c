/*
 * Int list over the array passed in, held without copying; get throws for indexes outside
 * 0..size()-1.
 */
package app.collections;

/**
 * Fixed list of int values.
 */
public final class IntArray {
    private final int[] values;

    public IntArray(int... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public int get(int index) {
        return values[index];
    }
}
