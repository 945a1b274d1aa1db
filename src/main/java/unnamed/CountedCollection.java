/*
 * Limits a sequence to a count and hands iteration to IndexedIterator, which gets this object and
 * reads items and count from it; each iterator call starts a new pass.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Kotlin's take(count) of a sequence: at most count items of items, in order.
 */
public final class CountedCollection implements Sequence {
    public final Sequence items;
    public final int count;

    public CountedCollection(Sequence items, int count) {
        this.items = items;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(this);
    }
}
