/*
 * Pairs a cache key object with its CacheOwner, plus a volatile validity flag that starts true.
 */
package unnamed;

public final class CacheKey {
  public final Object key;
  public final CacheOwner owner;
  public volatile boolean valid;

  public CacheKey(Object key, CacheOwner owner) {
    this.key = key;
    this.owner = owner;
    this.valid = true;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof CacheKey) {
      CacheKey other = (CacheKey) obj;
      // Keys match only when they are the same object, not merely equal, and their owners are
      // equal.
      return this.key == other.key && this.owner.equals(other.owner);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode() + owner.id.hashCode();
  }
}
