package app.collections;

/**
 * List of objects kept in an array, of which the first {@link #size} slots are in use.
 */
public final class ObjectArray {
    Object[] array;
    int size;

    public ObjectArray(Object... elements) {
        array = elements;
        size = elements.length;
    }

    /**
     * Removes the element at the index and shifts the later ones down.
     */
    public void removeAt(int index) {
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
    }
}
