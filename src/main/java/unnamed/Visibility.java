/*
 * Two states, Shown and Hidden, with ordinals 0 and 1 in that order.
 */
package unnamed;

public enum Visibility {
    Shown,
    Hidden
}
