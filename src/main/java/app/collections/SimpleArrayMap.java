package app.collections;

import java.util.Arrays;
import java.util.Objects;

/**
 * Map kept in two arrays: the key hashes in ascending order, and the keys and values next to
 * each other. Keys are found by binary search on the hashes.
 */
public class SimpleArrayMap {
    /**
     * Number of mappings. Entry i has its hash at hashes[i], its key at array[2i] and its value
     * at array[2i + 1].
     */
    int size;
    int[] hashes;
    Object[] array;

    public SimpleArrayMap(int capacity) {
        hashes = new int[capacity];
        array = new Object[capacity << 1];
    }

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    /**
     * Returns the index of the key, or a negative number when it is absent: ~index of the place
     * where it would be inserted. A null key has hash 0.
     */
    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        int index = Arrays.binarySearch(hashes, 0, size, hash);
        if (index < 0) {
            return index;
        }
        // Several keys can share a hash. They sit next to each other, so the key is looked for
        // on both sides of the index the search found.
        int end = index;
        for (; end < size && hashes[end] == hash; end++) {
            if (Objects.equals(key, array[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, array[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * Returns the index of the first mapping holding the value, or -1.
     */
    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, array[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes the mapping at the index and shifts the later ones down. Returns its value.
     */
    public Object removeAt(int index) {
        Object old = array[(index << 1) + 1];
        int moved = size - index - 1;
        System.arraycopy(hashes, index + 1, hashes, index, moved);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, moved << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    /**
     * Maps the key to the value. Returns the value it replaced, or null.
     */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = array[(index << 1) + 1];
            array[(index << 1) + 1] = value;
            return old;
        }
        index = ~index;
        if (size == hashes.length) {
            ensureCapacity(size < 4 ? 4 : size << 1);
        }
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(array, index << 1, array, (index + 1) << 1, (size - index) << 1);
        hashes[index] = key == null ? 0 : key.hashCode();
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        size++;
        return null;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : null;
    }

    /**
     * Removes the key's mapping. Returns its value, or null when the key was absent.
     */
    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Grows the arrays so that they hold at least minimumCapacity mappings.
     */
    public void ensureCapacity(int minimumCapacity) {
        if (hashes.length < minimumCapacity) {
            hashes = Arrays.copyOf(hashes, minimumCapacity);
            array = Arrays.copyOf(array, minimumCapacity << 1);
        }
    }

    public void clear() {
        Arrays.fill(array, 0, size << 1, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }
}
