package unnamed;

import androidx.compose.runtime.Anchor;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedListSearch {
    /**
     * Binary search by Entry.start, which must be ascending. A negative start is shifted by i2
     * first, so -3 with i2 = 10 compares as 7. Returns the index, or -(insertion point + 1).
     */
    public static final int binarySearch(ArrayList arrayList, int i, int i2) {
        int i3 = 0;
        int size = arrayList.size() - 1;
        while (i3 <= size) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows.
            int i4 = (i3 + size) >>> 1;
            int i5 = ((Anchor) arrayList.get(i4)).getLocation$runtime();
            if (i5 < 0) {
                i5 += i2;
            }
            int compare = Intrinsics.compare(i5, i);
            if (compare < 0) {
                i3 = i4 + 1;
            } else if (compare <= 0) {
                return i4;
            } else {
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final int searchOrInsert(ArrayList arrayList, int i, int i2) {
        int binarySearch = binarySearch(arrayList, i, i2);
        // Returns the match index, or else the insertion point.
        return binarySearch >= 0 ? binarySearch : -(binarySearch + 1);
    }

    // Records are stored five ints apiece; the top four bits of the second int are counted as flags.
    public static final int slotCount(int[] data, int i) {
        int base = i * 5;
        int extra = data[base + 4];
        return Integer.bitCount(data[base + 1] >> 28) + extra;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Keeps the top six bits of the record's second int and replaces the rest with the value.
    public static final void setCount(int i, int value, int[] data) {
        int index = i * 5 + 1;
        data[index] = value | data[index] & 0xfc000000;
    }
}
