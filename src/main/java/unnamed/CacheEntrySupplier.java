/*
 * Creates a missing cache entry by reflection and records it in the cache's pending list.
 * FieldCache's mode decides which constructor of cache.type is looked up and how key is unpacked.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.function.Supplier;

/**
 * Makes the entry for a key that no constant matches, by the cached type's constructor, and keeps
 * it with the entries made on demand. Mode 0 keys are the three parts of a media type; the others
 * are the value itself.
 */
public final class CacheEntrySupplier implements Supplier {
    public final FieldCache cache;
    public final Object key;

    public CacheEntrySupplier(FieldCache cache, Object key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object get() {
        Object created;
        try {
            if (this.cache.mode == 0) {
                // Mode 0 needs a String array of at least three items; any further items are
                // ignored.
                String[] parts = (String[]) this.key;
                Constructor constructor = this.cache.type.getDeclaredConstructor(String.class, String.class, String.class);
                // Lets a non-public constructor be called.
                constructor.setAccessible(true);
                created = constructor.newInstance(parts[0], parts[1], parts[2]);
            } else {
                Constructor constructor = this.cache.type.getDeclaredConstructor(String.class);
                constructor.setAccessible(true);
                created = constructor.newInstance(this.key);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Every call makes and records a fresh instance. pending is not searched for an existing
        // one first.
        this.cache.pending.add(created);
        return created;
    }
}
