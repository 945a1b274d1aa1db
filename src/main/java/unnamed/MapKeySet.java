/*
 * Presents the keys of an ArrayMap as a Set backed by that map. Lookups, removals and clear act on
 * the map directly, so changes show in both, while add and addAll always throw
 * UnsupportedOperationException. equals and hashCode follow the Set contract, so it compares
 * correctly with any other Set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class MapKeySet implements Set {
    public final ArrayMap map;

    public MapKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        ArrayMap arrayMap = this.map;
        if (this != obj) {
            if (!(obj instanceof Set)) {
                return false;
            }
            Set set = (Set)obj;
            try {
                // The sets are equal when the sizes match and the map holds every element of the
                // other set as a key. A NullPointerException or ClassCastException during the
                // check yields false.
                if (arrayMap.size() != set.size() || !arrayMap.containsAll(set)) {
                    return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SimpleArrayMap arrayMap = this.map;
        int index = arrayMap.size() - 1;
        int hash = 0;
        while (index >= 0) {
            Object key = arrayMap.keyAt(index);
            // Sums the key hashes, with null counting as 0, as Set requires. Keys "a" and "b" give
            // 97 + 98 = 195.
            hash += key == null ? 0 : key.hashCode();
            index--;
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        SimpleArrayMap arrayMap = this.map;
        // indexOfKey is negative when the key is absent, so nothing is removed and false is
        // returned.
        int index = arrayMap.indexOfKey(obj);
        if (index >= 0) {
            arrayMap.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    /**
     * Walks from the end so removing slot index never shifts a slot not yet visited. Returns true
     * only if the size changed.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap arrayMap = this.map;
        int oldSize = arrayMap.size();
        for (int index = oldSize - 1; index >= 0; index--) {
            if (!collection.contains(arrayMap.keyAt(index))) {
                arrayMap.removeAt(index);
            }
        }
        if (oldSize != arrayMap.size()) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        SimpleArrayMap arrayMap = this.map;
        int size = arrayMap.size();
        Object[] keys = new Object[size];
        for (int index = 0; index < size; index++) {
            keys[index] = arrayMap.keyAt(index);
        }
        return keys;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleArrayMap arrayMap = this.map;
        int size = arrayMap.size();
        if (array.length < size) {
            // A too-small array is replaced by a new one of the same component type and exact
            // size.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = arrayMap.keyAt(index);
        }
        if (array.length <= size) {
            return array;
        }
        // A larger array gets null just after the last key, as the Collection contract asks. An
        // array of length 5 with 3 keys fills slots 0 to 2, nulls slot 3 and leaves slot 4 as it
        // was.
        array[size] = null;
        return array;
    }
}
