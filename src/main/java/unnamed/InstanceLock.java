/*
 * Carries only its kind byte; locking depends on the instance itself, not on kind.
 */
package unnamed;

/**
 * A plain object that a class synchronizes on; kind tells which class it serves (7: the ids of
 * ShapeParams).
 */
public final class InstanceLock {
    public final byte kind;

    public InstanceLock(byte kind) {
        this.kind = kind;
    }
}
