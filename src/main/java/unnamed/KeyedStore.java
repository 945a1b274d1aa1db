/*
 * Holds only a byte kind, fixed at construction and readable by any caller.
 */
package unnamed;

/**
 * A keyed store built by kind (ConversationShortcuts id 8): a class of a library whose owner is
 * not identified; the library runs that code itself.
 */
public class KeyedStore {
    public final byte kind;

    public KeyedStore(byte kind) {
        this.kind = kind;
    }
}
