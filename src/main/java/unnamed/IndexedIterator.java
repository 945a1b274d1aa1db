package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only iterator whose mode is fixed by the constructor; remove always throws.
 */
public final class IndexedIterator implements Iterator, KMappedMarker {
  public final byte kind;
  public final Iterator source;
  // kind 0: index of the next element; otherwise: number of elements still to return
  public int remaining;

  // kind 0: returns each element of the iterator paired with its index
  public IndexedIterator(Iterator iterator) {
    this.kind = 0;
    iterator.getClass();
    this.source = iterator;
  }

  // kind 1: returns at most collection.count elements of collection.items
  public IndexedIterator(CountedCollection collection) {
    this.kind = 1;
    // The count is copied once, so later changes to collection.count are not seen.
    this.remaining = collection.count;
    this.source = collection.items.iterator();
  }

  @Override
  public boolean hasNext() {
    switch (kind) {
      case 0: return source.hasNext();
      // Ends at whichever comes first, the limit or the source's end. For example, a count of 3
      // over 5 items yields 3.
      default: return remaining > 0 && source.hasNext();
    }
  }

  @Override
  public Object next() {
    switch (kind) {
      case 0: {
        // Indices start at 0. After Integer.MAX_VALUE elements the counter wraps negative.
        int nextIndex = remaining++;
        if (nextIndex < 0) {
          // the index counter overflowed
          CollectionsKt.throwIndexOverflow();
          // If the helper returns, throw null still throws, so a negative index is never returned.
          throw null;
        }
        return new IndexedValue(nextIndex, source.next());
      }
      default: {
        Object result;
        if (remaining != 0) {
          remaining -= 1;
          result = source.next();
        } else {
          // With nothing left, there is no next element.
          throw new NoSuchElementException();
        }
        return result;
      }
    }
  }

  @Override
  public void remove() {
    switch (kind) {
      case 0: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
