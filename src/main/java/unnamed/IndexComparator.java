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
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Comparable)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj).getKey()))).compareTo((Object)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj2).getKey())));
            case 1:
                return ((Comparable)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj).getKey()))).compareTo((Object)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj2).getKey())));
            case 2:
                return ((Comparable)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj2).getKey()))).compareTo((Object)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj).getKey())));
            default:
                return ((Comparable)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj2).getKey()))).compareTo((Object)Integer.valueOf(keyExtractor.getIndex(((LazyListMeasuredItem)obj).getKey())));
        }
    }
}
