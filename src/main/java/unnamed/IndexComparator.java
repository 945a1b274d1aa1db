/*
 * Orders LazyListMeasuredItem values by the position keyExtractor reports for each item's key, so
 * items follow their place in the key index map rather than the order they arrive in.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import java.util.Comparator;

/**
 * Compares lazy list items by the index keyExtractor gives for their key. Kinds 0 and 1 sort
 * ascending; 2 and any other value swap the operands to sort descending.
 */
public final class IndexComparator implements Comparator {
    public final LazyLayoutKeyIndexMap keyExtractor;
    public final byte kind;

    public IndexComparator(LazyLayoutKeyIndexMap keyExtractor, byte kind) {
        this.kind = kind;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Integer.compareTo returns -1, 0 or 1 without subtracting, so large indices
                // cannot overflow. Keys at indices 3 and 7 give -1 here.
                return Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)first).getKey())).compareTo(Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)second).getKey())));
            case 1:
                return Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)first).getKey())).compareTo(Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)second).getKey())));
            case 2:
                // The operands are swapped, so the same keys at 3 and 7 give 1 and higher indices
                // come first.
                return Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)second).getKey())).compareTo(Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)first).getKey())));
            default:
                return Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)second).getKey())).compareTo(Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)first).getKey())));
        }
    }
}
