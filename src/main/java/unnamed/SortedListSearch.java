package unnamed;

import androidx.compose.runtime.Anchor;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedListSearch {
    /**
     * Binary search by anchor location, which must be ascending. A negative location is shifted by
     * offset first, so -3 with offset = 10 compares as 7. Returns the index, or -(insertion point + 1).
     */
    public static final int binarySearch(ArrayList anchors, int location, int offset) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows.
            int mid = (low + high) >>> 1;
            int midLocation = ((Anchor) anchors.get(mid)).getLocation$runtime();
            if (midLocation < 0) {
                midLocation += offset;
            }
            int compare = Intrinsics.compare(midLocation, location);
            if (compare < 0) {
                low = mid + 1;
            } else if (compare <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final int searchOrInsert(ArrayList anchors, int location, int offset) {
        int index = binarySearch(anchors, location, offset);
        // Returns the match index, or else the insertion point.
        return index >= 0 ? index : -(index + 1);
    }

    // Records are stored five ints apiece; the top four bits of the second int are counted as flags.
    public static final int slotCount(int[] data, int record) {
        int base = record * 5;
        int extra = data[base + 4];
        return Integer.bitCount(data[base + 1] >> 28) + extra;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Keeps the top six bits of the record's second int and replaces the rest with the value.
    public static final void setCount(int record, int value, int[] data) {
        int index = record * 5 + 1;
        data[index] = value | data[index] & 0xfc000000;
    }
}
