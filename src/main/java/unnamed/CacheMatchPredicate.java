/*
 * Adapts FieldCache.matches to a Predicate, so collection or stream searches can test items
 * against one fixed key.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Whether a cached entry matches the key looked up: kind 0 tests the constants, kind 1 the entries
 * made on demand; both by the cache's own rule.
 */
public final class CacheMatchPredicate implements Predicate {
    public final byte kind;
    public final FieldCache cache;
    public final Object key;

    public CacheMatchPredicate(FieldCache cache, Object key, byte kind) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final boolean test(Object item) {
        // kind is not consulted here, so both kinds give the same answer for the same item and
        // key.
        return this.cache.matches(item, this.key);
    }
}
