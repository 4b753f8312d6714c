package app.util;

/**
 * Helpers for copying between arrays.
 */
public final class ArrayUtils {

    /**
     * Copies count ints from src, starting at srcPos, into dest, starting at destPos.
     */
    public static void copyIntArray(int srcPos, int destPos, int[] src, int[] dest, int count) {
        System.arraycopy(src, srcPos, dest, destPos, count);
    }

    /**
     * Copies count objects from src, starting at srcPos, into dest, starting at destPos.
     */
    public static void copyObjectArray(Object[] src, Object[] dest, int srcPos, int destPos,
            int count) {
        System.arraycopy(src, srcPos, dest, destPos, count);
    }
}
