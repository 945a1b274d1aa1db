/*
 * A predicate that passes any non-null value and rejects null, so a filter built on it drops null
 * entries.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Kind 3: keeps the non-null values.
 */
public final class EntryFilter implements Predicate {
    public final byte kind;

    public EntryFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return Objects.nonNull(value);
    }
}
