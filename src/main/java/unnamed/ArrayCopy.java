package unnamed;

/**
 * Copies of array ranges, as Kotlin's copyInto does them.
 */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /**
     * The whole source into destination, from destinationOffset and start; mask bits 2 and 4 leave
     * them at 0 (Kotlin's default arguments).
     */
    public static void copyInts(int destinationOffset, int start, int mask, int[] source, int[] destination) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            start = 0;
        }
        System.arraycopy(source, start, destination, destinationOffset, source.length - start);
    }
}
