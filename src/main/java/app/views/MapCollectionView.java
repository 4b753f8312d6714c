package app.views;

import app.collections.ArrayMap;
import app.collections.ContainerIterator;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * {@link java.util.Set} view of an {@link ArrayMap}'s entries. The entries read and write
 * through to the map, and removing through the iterator removes the mapping.
 */
public final class MapCollectionView extends AbstractSet<Map.Entry<Object, Object>> {
    public final ArrayMap map;

    /**
     * What the view holds: 2 for the entries.
     */
    public final int kind;

    public MapCollectionView(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        // Walks the keys and wraps each in an entry. remove() is the key iterator's, so it
        // removes the mapping and needs a preceding next().
        Iterator<?> keys = new ContainerIterator(map, 0);
        return new Iterator<>() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Map.Entry<Object, Object> next() {
                return new Entry(keys.next());
            }

            @Override
            public void remove() {
                keys.remove();
            }
        };
    }

    /**
     * Entry for one key, reading and writing its value in the map.
     */
    final class Entry implements Map.Entry<Object, Object> {
        final Object key;

        Entry(Object key) {
            this.key = key;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return map.get(key);
        }

        @Override
        public Object setValue(Object value) {
            return map.put(key, value);
        }

        // Equality and hash follow the Map.Entry contract, so contains() and remove() of the
        // set find an entry by its key and value.
        @Override
        public boolean equals(Object o) {
            return o instanceof Map.Entry<?, ?> e
                    && Objects.equals(key, e.getKey())
                    && Objects.equals(getValue(), e.getValue());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(key) ^ Objects.hashCode(getValue());
        }
    }
}
