package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base for immutable lists. Every update method returns a list of this type instead of changing
 * the receiver.
 */
public abstract class ImmutableCollectionBase extends AbstractImmutableList {
    public abstract ImmutableListBuilder newBuilder();

    public abstract ImmutableCollectionBase plus(Object obj);

    public abstract ImmutableCollectionBase plusAt(int i, Object obj);

    public abstract ImmutableCollectionBase replaceAt(int i, Object obj);

    public abstract ImmutableCollectionBase removeAt(int i);

    public abstract ImmutableCollectionBase removeIf(ElementPredicate predicate);

    @Override
    public final boolean contains(Object obj) {
        // Membership is defined by indexOf: -1 means absent.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained in every list, including an empty one. The scan stops at
        // the first missing element.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableCollectionBase plusAll(Collection collection) {
        // The result comes from newBuilder, with the collection's elements added in its iteration
        // order.
        ImmutableListBuilder newBuilder = newBuilder();
        newBuilder.addAll(collection);
        return newBuilder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        // Returns a view over indices [i, i2) of this list, not a copy.
        return new SubListView(this, i, i2);
    }

    public ImmutableCollectionBase() {
        super(0);
    }
}
