/*
 * Walks an IntArray from index 0 upward and returns plain ints. hasNext rechecks source.size() on
 * every call, so elements appended during iteration are also visited.
 */
package app.collections;

import app.util.PrimitiveIntIterator;

/**
 * Iterates over the values of an {@link IntArray}.
 */
public final class IntIndexIterator extends PrimitiveIntIterator {
    public int index;
    public final IntArray source;

    public IntIndexIterator(IntArray source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < source.size();
    }

    @Override
    public int nextInt() {
        return source.get(index++);
    }
}
