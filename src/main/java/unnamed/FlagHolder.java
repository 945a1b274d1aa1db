/*
 * A mutable boolean that a callback can set and a later reader can check.
 */
package unnamed;

/** A boolean that a callback sets for its owner to read later. */
public final class FlagHolder {
    public boolean value;
}
