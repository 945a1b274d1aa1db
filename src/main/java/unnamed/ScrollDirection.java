/*
 * Three constants with no fields, and the constructor does nothing.
 */
package unnamed;

public enum ScrollDirection {
    Vertical,
    Horizontal,
    Both;

    ScrollDirection() {
    }
}
