/*
 * Presents an ArrayMap's values as a live Collection. Lookups go through indexOfValue, and every
 * removal deletes the whole mapping from the backing map. add and addAll throw
 * UnsupportedOperationException.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * {@link Collection} view of an {@link ArrayMap}'s values.
 */
public final class ValuesView implements Collection {
    public final ArrayMap map;

    public ValuesView(ArrayMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return map.indexOfValue(o) >= 0;
    }

    @Override
    public Iterator iterator() {
        return new ContainerIterator(map, 1);
    }

    @Override
    public Object[] toArray() {
        Object[] collection = new Object[map.size];
        for (int i = 0; i < map.size; ++i) {
            collection[i] = map.valueAt(i);
        }
        return collection;
    }

    @Override
    public Object[] toArray(Object[] collection) {
        int size = map.size;
        if (collection.length < size) {
            collection = (Object[]) Array.newInstance(
                    collection.getClass().getComponentType(), size);
        }

        for (int i = 0; i < size; ++i) {
            collection[i] = map.valueAt(i);
        }

        if (collection.length > size) {
            collection[size] = null;
        }
        return collection;
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(Collection c) {
        Iterator it = c.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean remove(Object o) {
        int idx;
        // At most one mapping is removed per call, even when several keys share the value.
        if ((idx = map.indexOfValue(o)) >= 0) {
            map.removeAt(idx);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection c) {
        int n = map.size;
        boolean changed = false;
        // After removeAt shifts later entries down, both i and n step back so that the entry moved
        // into slot i is checked next. For example, removing a from [a,b,c] leaves [b,c], and i
        // returns to 0.
        for (int i = 0; i < n; ++i) {
            if (!c.contains(map.valueAt(i))) {
                continue;
            }
            map.removeAt(i);
            changed = true;
            --i;
            --n;
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection c) {
        int n = map.size;
        boolean changed = false;
        // Mirrors removeAll, but removes the entries whose value is absent from c, with the same
        // index and bound adjustment.
        for (int i = 0; i < n; ++i) {
            if (c.contains(map.valueAt(i))) {
                continue;
            }
            map.removeAt(i);
            changed = true;
            --i;
            --n;
        }
        return changed;
    }

    /**
     * The same as calling {@link ArrayMap#clear()} by the instance of
     * {@link #map}.
     */
    @Override
    public void clear() {
        map.clear();
    }
}
