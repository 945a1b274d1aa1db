/*
 * A key matches when its long value equals the bound key's.
 */
package unnamed;

/**
 * Key bindings of a text field: whether a pressed key (a Compose Key, held as its long value) is
 * the key that a binding names.
 */
public final class Bindings {
    private Bindings() {
    }

    public static boolean matches(long key, long bound) {
        return key == bound;
    }
}
