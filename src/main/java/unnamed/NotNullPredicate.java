/*
 * Answers true for any non-null item, such as 0 or false, and false only for null, whatever the
 * kind.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Whether a value is there at all.
 */
public final class NotNullPredicate implements Predicate {
    public final byte kind;

    public NotNullPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return item != null;
    }
}
