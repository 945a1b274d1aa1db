/*
 * Holds one shared EmptyValue instance, so a slot read as empty can be recognised by identity.
 */
package unnamed;

/**
 * The composer's constants under the names that ComposerState's callers read.
 */
public final class ComposerConstants {
    /** An empty remembered slot. */
    public static final EmptyValue EMPTY = new EmptyValue();

    private ComposerConstants() {
    }
}
