/*
 * It has no fields, so instances differ only by identity, and DEFAULT is recognized by reference.
 */
package unnamed;

/**
 * A spec value; DEFAULT is the one shared default, also read as DefaultsHolder.defaultSpec.
 */
public final class SpecValue {
    public static final SpecValue DEFAULT = new SpecValue();
}
