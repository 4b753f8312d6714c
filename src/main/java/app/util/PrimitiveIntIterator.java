package app.util;

import java.util.Iterator;

/**
 * Iterator over int values that returns them unboxed from {@link #nextInt()}.
 */
public abstract class PrimitiveIntIterator implements Iterator<Integer> {

    public abstract int nextInt();

    @Override
    public Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
