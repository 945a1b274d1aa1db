/*
 * Orders ThreadRecords by contact name for kind 10 and by number for any other kind.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The blocked-number orders: kind 10 by contact name, kind 11 by number.
 */
public final class ComparatorHolder implements Comparator {
    public final byte kind;

    public ComparatorHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        ThreadRecord a = (ThreadRecord) first;
        ThreadRecord b = (ThreadRecord) second;
        if (kind == 10) {
            // compareValues places null before any non-null value, so records without a name sort
            // first.
            return ComparisonsKt.compareValues(a.contactName, b.contactName);
        }
        return ComparisonsKt.compareValues(a.number, b.number);
    }
}
