/*
 * Exposes only a public int key, so ordering and binary search compare that field alone.
 */
package unnamed;

/**
 * An entry ordered and searched by its int key (KindComparator's default case, MmsUtils' binary
 * search): a class of a library whose owner is not identified; the library runs that code itself.
 */
public class KeyedEntry {
    public int key;
}
