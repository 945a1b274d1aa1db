/*
 * Abstract base for persistent lists. Subclasses supply a builder and the single-element edits,
 * each of which returns this base type. This class builds membership checks, bulk append,
 * iteration and sub-lists on top of them: contains relies on indexOf, containsAll relies on
 * contains, and plusAll relies on a builder obtained from newBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import kotlin.jvm.functions.Function1;

public abstract class ImmutableCollectionBase extends kotlin.collections.AbstractList implements ImmutableList {
    public abstract PersistentList.Builder newBuilder();

    public abstract ImmutableCollectionBase plus(Object element);

    public abstract ImmutableCollectionBase plusAt(int index, Object element);

    public abstract ImmutableCollectionBase replaceAt(int index, Object element);

    public abstract ImmutableCollectionBase removeAt(int index);

    public abstract ImmutableCollectionBase removeIf(Function1 predicate);

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained trivially, so the loop is skipped.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        // Returns false at the first element that is not found.
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts from newBuilder, appends all of collection in its iteration order and then builds.
     * The cast assumes the builder produces an ImmutableCollectionBase.
     */
    public ImmutableCollectionBase plusAll(Collection collection) {
        PersistentList.Builder newBuilder = newBuilder();
        newBuilder.addAll(collection);
        return (ImmutableCollectionBase) newBuilder.build();
    }

    @Override
    public final Iterator iterator() {
        // Both iterator forms start at index 0 through listIterator(int), which subclasses
        // provide.
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Returns a view over indices [fromIndex, toIndex) of this list, not a copy.
        return ImmutableList.super.subList(fromIndex, toIndex);
    }

    public ImmutableCollectionBase() {
        super();
    }
}
