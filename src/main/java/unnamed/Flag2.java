package unnamed;

/**
 * A boolean that a lambda sets and its caller reads afterwards (Kotlin's captured var): whether an
 * export finished, whether a key event was handled.
 */
public final class Flag2 {
    public boolean value;
}
