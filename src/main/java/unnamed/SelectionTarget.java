/*
 * Three constants: Cursor, SelectionStart and SelectionEnd, in that declaration order.
 */
package unnamed;

public enum SelectionTarget {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
