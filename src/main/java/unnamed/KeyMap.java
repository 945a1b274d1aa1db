/*
 * Wraps an AndroidX MutableScatterMap with initial capacity 6, offering only membership,
 * insert-or-replace and remove. put overwrites an existing key's value, and remove returns null
 * for an absent key.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

/** The keys of a KeyRegistry and their state registries, in a scatter map. */
public final class KeyMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);

    public final boolean contains(Object key) {
        return map.containsKey(key);
    }

    public final void put(Object key, Object value) {
        map.set(key, value);
    }

    public final Object remove(Object key) {
        return map.remove(key);
    }
}
