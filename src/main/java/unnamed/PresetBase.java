/*
 * Stores the kind byte that each subclass passes at construction; it never changes afterwards.
 */
package unnamed;

/**
 * A preset told apart by its kind byte.
 */
public abstract class PresetBase {
    public final byte kind;

    public PresetBase(byte kind) {
        this.kind = kind;
    }
}
