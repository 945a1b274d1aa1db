/*
 * Holds a single mutable int, rank, which is zero until it is set.
 */
package unnamed;

/**
 * An entry ordered by its rank (KindComparator case 0): a class of a library whose owner is not
 * identified; the library runs that comparison itself and the app creates none.
 */
public class RankedEntry {
    public int rank;
}
