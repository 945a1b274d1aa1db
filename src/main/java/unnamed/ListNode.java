/*
 * Holds two public, mutable links that other code sets and follows; the class adds no behaviour of
 * its own.
 */
package unnamed;

/**
 * An entry of a linked map as NodeIterator walks it: after is the next entry in insertion order,
 * before the previous one.
 */
public class ListNode {
    public ListNode after;
    public ListNode before;
}
