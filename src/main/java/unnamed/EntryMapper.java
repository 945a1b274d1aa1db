/*
 * Maps a String to its lower-case form under the default locale; a non-String throws
 * ClassCastException and null throws NullPointerException.
 */
package unnamed;

import java.util.function.Function;

/**
 * Kind 4: a string in lower case.
 */
public final class EntryMapper implements Function {
    public final byte kind;

    public EntryMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return ((String) value).toLowerCase();
    }
}
