/*
 * Indexes a list of KeyInfo segments by key. For each segment it records its position in the list,
 * its node count and its offset, which is the sum of the node counts before it. resizeSegment
 * stores a new size for one entry and shifts the offsets of the other entries at or after its
 * offset by the size difference. A value built through ViewBindingFactory is created lazily on
 * first access.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.KeyInfo;
import androidx.compose.runtime.PreconditionsKt;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SegmentIndex {
  public final ArrayList segments;
  public final int startIndex;
  public final Lazy lazyView$delegate;
  public int lastSize;
  public final ArrayList pending;
  public final MutableIntObjectMap offsetMap;

  /**
   * Offsets accumulate in list order: node counts 2, 3 and 4 give offsets 0, 2 and 5. A repeated
   * key overwrites the earlier entry in the map, and a negative start index goes to
   * throwIllegalArgumentException.
   */
  public SegmentIndex(int sequenceNumber, ArrayList segments) {
    super();
    this.segments = segments;
    this.startIndex = sequenceNumber;
    if (sequenceNumber < 0) {
      PreconditionsKt.throwIllegalArgumentException("Invalid start index");
    }
    this.pending = new ArrayList();
    MutableIntObjectMap newOffsetMap = new MutableIntObjectMap();
    this.offsetMap = newOffsetMap;
    ArrayList newSegments = this.segments;
    int accumulatedIndex = 0;
    int newSegmentCount = newSegments.size();
    for (int newSegmentIndex = 0; newSegmentIndex < newSegmentCount; newSegmentIndex++) {
      KeyInfo newSegment = (KeyInfo)this.segments.get(newSegmentIndex);
      newOffsetMap.put(newSegment.getKey(), new SegmentEntry(newSegmentIndex, accumulatedIndex, newSegment.getNodes()));
      accumulatedIndex += newSegment.getNodes();
    }
    this.lazyView$delegate = LazyKt.lazy(new ViewBindingFactory(this, (byte)9));
  }

  /**
   * Returns false when no entry has that key and true otherwise, even when the size is unchanged.
   * The second argument becomes the new size, and its difference from the old size is the shift:
   * old 3, new 5 gives +2, so an entry at offset 7 moves to 9.
   */
  public final boolean resizeSegment(int segmentIndex, int sizeChange) {
    SegmentEntry segment = (SegmentEntry)this.offsetMap.get(segmentIndex);
    if (segment != null) {
      int offset = segment.offset;
      int oldSize = segment.size;
      int scalar = sizeChange - oldSize;
      segment.size = sizeChange;
      if (scalar != 0) {
        Object[] values = this.offsetMap.values;
        long[] metadata = this.offsetMap.metadata;
        int indexMax = metadata.length - 2;
        if (indexMax >= 0) {
          int indexCount = 0;
          // Walks the occupied slots of the map and shifts every entry that lies behind the resized one.
          do {
            long value = metadata[indexCount];
            if (((~value << 7) & value & -9187201950435737472L) != -9187201950435737472L) {
              // Only the last metadata group scans seven slots: there indexCount - indexMax is 0,
              // ~0 >>> 31 is 1, and 8 - 1 gives 7. Every earlier group gives 8.
              int bitCount = 8 - (~(indexCount - indexMax) >>> 31);
              for (int bitIndex = 0; bitIndex < bitCount; ++bitIndex) {
                // A slot's value is read only when its metadata byte is below 128.
                if ((value & 255L) < 128L) {
                  SegmentEntry otherSegment = (SegmentEntry)values[(indexCount << 3) + bitIndex];
                  int otherOffset = otherSegment.offset;
                  // The resized entry itself and entries before its offset keep their offsets.
                  if (otherOffset >= offset && otherSegment != segment) {
                    int newOffset = otherOffset + scalar;
                    // A shift that would take an offset below zero leaves that entry's offset
                    // unchanged.
                    if (newOffset >= 0) {
                      otherSegment.offset = newOffset;
                    }
                  }
                }
                value >>= 8;
              }
              // A group with fewer than eight scanned slots is the last one, so the walk ends
              // there.
              if (bitCount != 8) {
                return true;
              }
            }
            if (indexCount == indexMax) return true;
            indexCount++;
          } while (true);
        }
      }
      return true;
    }
    return false;
  }
}
