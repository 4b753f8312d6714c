package app.collections;

import app.markers.IndexedContainer;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the keys or values of an {@link ArrayMap}, or over the
 * elements of an {@link ObjectArray}.
 */
public final class ContainerIterator implements Iterator, IndexedContainer {
    /**
     * index is the next position to read. size is taken when the iterator is built and only
     * changes through remove(), so changes made to the source by other code are not seen.
     */
    public int index, size;

    /**
     * What is iterated: 0 for the keys of an {@link ArrayMap}, 1 for its
     * values, 2 for the elements of an {@link ObjectArray}.
     */
    public int kind;
    public Object source;

    public boolean canRemove;

    public ContainerIterator(ArrayMap data, int kind) {
        this(data.size);
        this.kind = kind;
        this.source = data;
    }

    public ContainerIterator(ObjectArray source) {
        this(source.size);
        kind = 2;
        this.source = source;
    }

    public ContainerIterator(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    /**
     * Returns the next element and increases the index.
     */
    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        // The index is read before it is advanced, so the first call returns position 0.
        int idx = index;
        var item = switch (kind) {
            case 0 -> ((ArrayMap) source).keyAt(idx);
            case 1 -> ((ArrayMap) source).valueAt(idx);
            // Any kind other than 0 or 1 is treated as an ObjectArray.
            default -> ((ObjectArray) source).array[idx];
        };

        ++index;
        canRemove = true;
        return item;
    }

    /**
     * Removes the element last returned by {@link #next()}.
     *
     * @throws IllegalStateException if {@link #next()} has not been called
     *                               since the last removal.
     */
    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException(
                    "Call next() before removing an element.");
        }

        switch (kind) {
            // Stepping index back to the element just returned means the element that shifts into
            // that slot is the next one read. After next() returns position 2, the removal deletes
            // 2 and the next read is the new 2.
            case 0 -> ((ArrayMap) source).removeAt(--index);
            case 1 -> ((ArrayMap) source).removeAt(--index);
            default -> ((ObjectArray) source).removeAt(--index);
        }
        --size;
        canRemove = false;
    }
}
