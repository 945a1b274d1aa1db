package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Measure result that delegates size, alignment lines and placement to placeable, and keeps the
 * visible items so they can be shifted.
 */
public final class LazyMeasuredPage implements MeasureResult {
    public final int index;
    public final boolean reverse;
    public final int beforeContentPadding;
    public final List items;
    public final long constraints;
    public final CoroutineScope alignment;
    public final int crossAxisSize;
    public final float crossAxisOffset;
    public final int afterContentPadding;
    public final int spacing;
    public final float offset;
    public final MeasureResult placeable;
    public final boolean isVertical;
    public final Orientation density;
    public final Density arrangement;
    public final int mainAxisSize;
    public final LazyListMeasuredItem item;

    public LazyMeasuredPage(LazyListMeasuredItem item, int index, boolean reverse, float offset, MeasureResult placeable, float crossAxisOffset, boolean isVertical, CoroutineScope alignment, Density arrangement, long constraints, List items, int beforeContentPadding, int afterContentPadding, int spacing, Orientation density, int mainAxisSize, int crossAxisSize) {
        this.item = item;
        this.index = index;
        this.reverse = reverse;
        this.offset = offset;
        this.placeable = placeable;
        this.crossAxisOffset = crossAxisOffset;
        this.isVertical = isVertical;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.constraints = constraints;
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.density = density;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.placeable.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.placeable.placeChildren();
    }

    @Override
    public final int getHeight() {
        return this.placeable.getHeight();
    }

    @Override
    public final Function1 getRulers() {
        return this.placeable.getRulers();
    }

    @Override
    public final int getWidth() {
        return this.placeable.getWidth();
    }

    /**
     * Returns null when no shift is possible. Otherwise it moves every item not flagged nonScrollable by
     * displacement and returns a copy whose index is index - displacement. Items are changed in
     * place, so the original page sees the shift too.
     */
    public final LazyMeasuredPage copyWithDisplacement(int displacement, boolean updateAnimations) {
        if (this.isVertical) {
            return null;
        }
        boolean newReverse = true;
        if (this.items.isEmpty() || this.item == null) {
            return null;
        }
        int itemCount = this.item.getMainAxisSizeWithSpacings();
        // For example, index 5 and displacement 2 give index 3, which must lie in [0, itemCount).
        int newIndex = this.index - displacement;
        if (newIndex < 0 || newIndex >= itemCount) {
            return null;
        }
        List items = this.items;
        LazyListMeasuredItem first = (LazyListMeasuredItem) CollectionsKt.first(items);
        LazyListMeasuredItem last = (LazyListMeasuredItem) CollectionsKt.last(items);
        if (first.getNonScrollableItem() || last.getNonScrollableItem()) {
            return null;
        }
        int firstOffset = first.getOffset();
        int afterPadding = this.afterContentPadding;
        int beforePadding = this.beforeContentPadding;
        // Both edge items must keep more slack than the shift. With displacement 10, beforePadding = 20,
        // first offset 5, afterPadding = 30 and last offset 25, the smaller slack is 5, and 5 <= 10 gives null.
        if (displacement < 0) {
            if (Math.min(firstOffset + first.getMainAxisSizeWithSpacings() - beforePadding, (last.getOffset() + last.getMainAxisSizeWithSpacings()) - afterPadding) <= (-displacement)) {
                return null;
            }
        } else if (Math.min(beforePadding - firstOffset, afterPadding - last.getOffset()) <= displacement) {
            return null;
        }
        int size = items.size();
        for (int position = 0; position < size; position++) {
            // Each item not flagged nonScrollable moves by displacement on the main axis, with its
            // placement animations when updateAnimations is set.
            ((LazyListMeasuredItem) items.get(position)).applyScrollDelta(displacement, updateAnimations);
        }
        boolean reverse = this.reverse;
        // reverse stays set once true and turns on for a positive displacement; zero or negative
        // keeps the old value.
        if (!reverse && displacement <= 0) {
            newReverse = false;
        }
        return new LazyMeasuredPage(this.item, newIndex, reverse | newReverse, displacement, this.placeable, this.crossAxisOffset, this.isVertical, this.alignment, this.arrangement, this.constraints, items, this.beforeContentPadding, this.afterContentPadding, this.spacing, this.density, this.mainAxisSize, this.crossAxisSize);
    }

    /**
     * The width goes in the high 32 bits and the height in the low 32. The mask stops a negative
     * height from filling the high half: width 3, height 5 gives 0x0000000300000005.
     */
    public final long packedSize() {
        MeasureResult result = this.placeable;
        return (((long) result.getWidth()) << 32) | (((long) result.getHeight()) & 4294967295L);
    }
}
