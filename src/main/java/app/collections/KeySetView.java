/*
 * Exposes an ArrayMap's keys as a live Set that reads, iterates and removes straight through the
 * backing map, so a change made through either one shows in the other. add and addAll throw
 * UnsupportedOperationException.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * {@link Set} view of an {@link ArrayMap}'s keys.
 */
@SuppressWarnings("unchecked")
public final class KeySetView implements Set {
    public final ArrayMap map;

    public KeySetView(ArrayMap map) {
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
        return map.containsKey(o);
    }

    @Override
    public Iterator iterator() {
        // Kind 0 makes the iterator return keys, and its remove deletes the whole mapping.
        return new ContainerIterator(map, 0);
    }

    @Override
    public Object[] toArray() {
        Object[] collection = new Object[map.size];
        for (int i = 0; i < map.size; ++i) {
            collection[i] = map.keyAt(i);
        }
        return collection;
    }

    @Override
    public Object[] toArray(Object[] collection) {
        int size = map.size;
        // Follows the Set.toArray contract. An array that is too small is replaced by a new one of
        // the same component type. A larger one gets null just past the last key; for example,
        // size 2 into length 5 sets slot 2 to null.
        if (collection.length < size) {
            collection = (Object[]) Array.newInstance(
                    collection.getClass().getComponentType(), size);
        }

        for (int i = 0; i < size; ++i) {
            collection[i] = map.keyAt(i);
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
    public boolean containsAll(Collection c) {
        return map.containsAllKeys(c);
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection c) {
        return map.retainAllKeys(c);
    }

    @Override
    public boolean removeAll(Collection c) {
        return map.removeAllKeys(c);
    }

    @Override
    public boolean remove(Object o) {
        int idx;
        // Removing a key drops its value too, because both live at the same index.
        if ((idx = map.indexOfKey(o)) >= 0) {
            map.removeAt(idx);
            return true;
        }
        return false;
    }

    /**
     * Removes all mappings from the map, like calling
     * {@link ArrayMap#clear()} on it.
     */
    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean equals(Object o) {
        try {
            if (this == o) {
                return true;
            } else if (o instanceof Set) {
                Set collection = (Set) o;
                // Equal when the sizes match and every element of the other set is a key. If the
                // lookup throws NullPointerException or ClassCastException, the catch below turns
                // that into false.
                return map.size == collection.size()
                        && map.containsAllKeys(collection);
            }
        } catch (NullPointerException | ClassCastException e) {
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Sums the key hashes, counting null as 0, as the Set.hashCode contract requires so that
        // equal sets hash alike.
        for (int i = map.size - 1; i >= 0; --i) {
            Object obj = map.keyAt(i);
            h += (obj == null ? 0 : obj.hashCode());
        }
        return h;
    }
}
