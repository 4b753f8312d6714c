/*
 * Tests ArrayMap through the Map interface and its three views, covering iterator removal, bulk
 * removal, toArray and Set equality, plus IntIndexIterator over IntArray and ContainerIterator
 * over ObjectArray. The map helper builds an ArrayMap from alternating keys and values.
 */
package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ArrayMapTest {

    @Test
    public void worksAsAMapThroughItsViews() {
        SimpleArrayMap source = new SimpleArrayMap(0);
        // Both strings hash to 2112 (65 * 31 + 97 and 66 * 31 + 66), so the map must tell the
        // colliding keys apart by equals.
        source.put("Aa", 1);
        source.put("BB", 2); // same hash as "Aa"
        source.put(null, 3);
        ArrayMap map = new ArrayMap(source);
        // putAll replaces Aa's 1 with 5, and the put below returns that 5.
        map.putAll(Map.of("c", 4, "Aa", 5));
        assertEquals(5, map.put("Aa", 1));
        assertEquals(2, map.remove("BB"));
        assertEquals(2, source.get("BB")); // the copy does not share the source's arrays

        Map expected = new HashMap();
        expected.put("Aa", 1);
        expected.put(null, 3);
        expected.put("c", 4);
        assertEquals(expected, new HashMap(map)); // read through entrySet()

        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if ("c".equals(entry.getKey())) {
                assertEquals(4, entry.setValue(40));
            }
        }
        assertEquals(40, map.get("c"));

        // removeIf goes through each view's iterator. Index order: null, c, d, e, Aa, so each
        // call removes two neighbours.
        map.putAll(Map.of("d", 5, "e", 6));
        // c and d sit side by side. If removal skipped the element that shifts into the freed
        // slot, d would survive and the map check below would fail.
        assertTrue(map.keySet().removeIf(k -> "c".equals(k) || "d".equals(k)));
        assertTrue(map.values().removeIf(v -> v.equals(3) || v.equals(6)));
        assertEquals(Map.of("Aa", 1), new HashMap(map));
        map.put("c", 4);
        // Aa and c are the only keys left, and both are non-null, so this empties the map.
        assertTrue(map.entrySet().removeIf(e -> ((Map.Entry) e).getKey() != null));
        assertTrue(map.isEmpty());
    }

    @Test
    public void bulkRemovalRemovesEveryMatchAndReportsChange() {
        // The boolean results follow Collection's contract: true only when the call changed the
        // map, so repeating the same removal returns false.
        ArrayMap map = map("a", 1, "b", 9, "c", 9, "d", 2, "e", 2);
        assertTrue(map.values().retainAll(Set.of(1, 2))); // b and c side by side
        assertTrue(map.values().removeAll(Set.of(2)));     // [1, 2, 2]
        assertFalse(map.values().removeAll(Set.of(2)));
        assertEquals(Set.of("a"), map.keySet());

        // x and y join a. Removing the absent z changes nothing, removing x does, and retaining
        // only y then drops a.
        map.putAll(Map.of("x", 0, "y", 0));
        assertFalse(map.keySet().removeAll(Set.of("z")));
        assertTrue(map.keySet().removeAll(Set.of("x", "z")));
        assertTrue(map.keySet().retainAll(Set.of("y")));
        assertFalse(map.keySet().retainAll(Set.of("y")));
        assertEquals(Set.of("y"), map.keySet());
    }

    @Test
    public void iteratorRemoveNeedsAPrecedingNext() {
        Iterator it = map("a", 1, "b", 2).entrySet().iterator();
        // remove is allowed once per next, so it fails before the first next and when called twice
        // in a row.
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
    }

    @Test
    public void toArrayKeepsTheTypeAndMarksTheEnd() {
        ArrayMap map = map("a", "x", "b", "y");
        assertToArray(map.keySet(), "a", "b");
        assertToArray(map.values(), "x", "y");
    }

    @Test
    public void keySetEqualsAndHashesLikeAHashSet() {
        Set keys = map("a", 1, null, 2).keySet();
        Set expected = new HashSet(Arrays.asList("a", null));
        assertEquals(expected, keys);
        assertEquals(keys, expected);
        // A set's hash is the sum of its element hashes, with null counting as 0, so both sets
        // must agree.
        assertEquals(expected.hashCode(), keys.hashCode());
        assertNotEquals(keys, Set.of("a", "b"));
    }

    @Test
    public void iteratesIntArrayAndObjectArray() {
        IntIndexIterator ints = new IntIndexIterator(new IntArray(4, 5));
        assertEquals(4, ints.nextInt());
        assertEquals(Integer.valueOf(5), ints.next());
        assertFalse(ints.hasNext());

        ObjectArray array = new ObjectArray("a", "b", "c");
        ContainerIterator it = new ContainerIterator(array);
        it.next();
        assertEquals("b", it.next());
        // Removes b, the element last returned. ObjectArray.removeAt shifts c into b's slot, and
        // the fresh iterator afterwards confirms that the array itself changed.
        it.remove();
        assertEquals(List.of("c"), toList(it));
        assertEquals(List.of("a", "c"), toList(new ContainerIterator(array)));
    }

    private static ArrayMap map(Object... keysAndValues) {
        ArrayMap map = new ArrayMap(0);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static List toList(Iterator it) {
        List list = new ArrayList();
        it.forEachRemaining(list::add);
        return list;
    }

    private static void assertToArray(Collection view, String first, String second) {
        // An array that is too small makes toArray allocate a new one of the right length, and the
        // cast checks that its String[] runtime type was kept.
        String[] small = (String[]) view.toArray(new String[1]);
        assertArrayEquals(new String[] {first, second}, small);
        String[] large = {"-", "-", "-", "-"};
        // An array that is large enough is filled in place and returned, with null written just
        // after the last element and later slots left alone, so {"-","-","-","-"} becomes {first,
        // second, null, "-"}.
        assertSame(large, view.toArray(large));
        assertArrayEquals(new String[] {first, second, null, "-"}, large);
    }
}
