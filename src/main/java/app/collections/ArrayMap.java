/*
 * Adds the java.util.Map interface on top of SimpleArrayMap's hash array and object array. The
 * entry, key and value views are created lazily and each one works by calling back into this map.
 * The bulk key operations that KeySetView relies on live here. The copy constructor either
 * block-copies the source arrays or falls back to putting one entry at a time.
 */
package app.collections;

import app.util.ArrayUtils;
import app.views.MapCollectionView;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends SimpleArrayMap implements Map {
    public MapCollectionView entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    @Override
    public Set entrySet() {
        var viewSet = entrySetView;
        // The view is created on the first call and cached, so every later call returns the same
        // object.
        return viewSet != null ? viewSet : (entrySetView =
                new MapCollectionView(this, 2));
    }

    public boolean containsAllKeys(Collection c) {
        Iterator it = c.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean removeAllKeys(Collection c) {
        // Change is detected by comparing the size before and after, so keys that are absent cost
        // a lookup but report no change.
        int old = size;
        for (Object key : c) {
            super.remove(key);
        }
        return old != size;
    }

    @Override
    public Set keySet() {
        var viewSet = keySetView;
        return viewSet != null ? viewSet : (keySetView =
                new KeySetView(this));
    }

    public boolean retainAllKeys(Collection c) {
        int old = size;
        // Walks backwards so that removeAt, which shifts later entries down, never skips an index
        // that has not been checked yet.
        for (int i = old - 1; i >= 0; i--) {
            if (!c.contains(keyAt(i))) {
                removeAt(i);
            }
        }
        return old != size;
    }

    public void putAll(Map map) {
        int size = map.size();
        // Reserves room up front for the worst case, where every incoming key is new.
        ensureCapacity(this.size + size);
        for (Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Object, Object> entry = it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection values() {
        var viewCollection = valuesView;
        return viewCollection != null ? viewCollection : (valuesView =
                new ValuesView(this));
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(SimpleArrayMap map) {
        super(0);
        int count = map.size;
        ensureCapacity(size + count);
        if (size == 0) {
            // Empty: copy the backing arrays directly
            if (count > 0) {
                ArrayUtils.copyIntArray(0, 0, map.hashes, hashes, count);
                // The object array holds a key slot and a value slot for each entry, hence count
                // << 1; for example, 3 entries copy 6 slots.
                ArrayUtils.copyObjectArray(map.array, array, 0, 0, count << 1);
                size = count;
            }
        } else {
            for (int i = 0; i < count; i++) {
                put(map.keyAt(i), map.valueAt(i));
            }
        }
    }
}
