/*
 * A Gson ObjectConstructor that returns a new, empty collection or map of the kind fixed at
 * construction each time construct is called.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The default collection or map that ResourceHelper's Gson constructor lookup gives a declared
 * collection type, picked by kind: 14 ArrayList, 15 ConcurrentHashMap, 16 ConcurrentSkipListMap,
 * 17 LinkedHashSet, 18 TreeSet, 19 ArrayDeque, 20 Gson's LinkedTreeMap, 21 LinkedHashMap, 22
 * TreeMap.
 */
public final class DefaultFactory implements ObjectConstructor {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Any kind outside 14 to 21 falls to TreeMap, 22 included, so kind 0 also yields a
        // TreeMap.
        switch (kind) {
            case 14:
                return new ArrayList<>();
            case 15:
                // ConcurrentHashMap rejects null keys and values, so a JSON null entry cannot be
                // stored in it.
                return new ConcurrentHashMap<>();
            case 16:
                return new ConcurrentSkipListMap<>();
            case 17:
                return new LinkedHashSet<>();
            case 18:
                // TreeSet and TreeMap use natural ordering, so their elements or keys must be
                // Comparable.
                return new TreeSet<>();
            case 19:
                return new ArrayDeque<>();
            case 20:
                // Keeps keys in insertion order, like the LinkedHashMap of kind 21.
                return new LinkedTreeMap<>();
            case 21:
                return new LinkedHashMap<>();
            default:
                return new TreeMap<>();
        }
    }
}
