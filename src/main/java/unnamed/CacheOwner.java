/*
 * Stores an id object fixed at construction and nothing else.
 */
package unnamed;

/**
 * The owner of CacheKey entries, known by its id.
 */
public class CacheOwner {
    public final Object id;

    public CacheOwner(Object id) {
        this.id = id;
    }
}
