/*
 * Two constants: ALWAYS_OVERFLOW has ordinal 0 and IF_NECESSARY has ordinal 1.
 */
package unnamed;

/**
 * Where a top app bar action goes: always into the overflow menu, or there only when the bar has
 * no room for it.
 */
public enum OverflowMode {
    ALWAYS_OVERFLOW,
    IF_NECESSARY
}
