/*
 * Pairs a KeyMap of registered keys with a plain map of saved state per key. saveState moves a
 * saveable state registry's current save into that map under the given key.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The saveable-state holder's keys (MultiActionCallback's default tag): registered maps each shown
 * key to its state registry, pending keeps the saved state of keys that are not shown.
 */
public final class KeyRegistry {
    public final KeyMap registered = new KeyMap();
    public final Map<Object, Map<String, List<Object>>> pending = new HashMap<>();

    /** Keeps what the registry saves for the key; a key with nothing saved leaves pending. */
    public final void saveState(SaveableStateRegistry registry, Object key) {
        // performSave collects every value the registry holds at this moment, so each call
        // replaces any earlier save for the same key with the latest one.
        Map<String, List<Object>> saved = registry.performSave();
        if (saved.isEmpty()) {
            pending.remove(key);
        } else {
            pending.put(key, saved);
        }
    }
}
