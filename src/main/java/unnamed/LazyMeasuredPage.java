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
 * Measure result of a lazy list: it delegates its size, lines and placement to the
 * measureResult, and keeps the visible list entries so they can be shifted.
 */
public final class LazyMeasuredPage implements MeasureResult {
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final int viewportStartOffset;
    public final List visibleItemsInfo;
    public final long childConstraints;
    public final CoroutineScope coroutineScope;
    public final int mainAxisItemSpacing;
    public final float scrollBackAmount;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final float consumedScroll;
    public final MeasureResult measureResult;
    public final boolean remeasureNeeded;
    public final Orientation orientation;
    public final Density density;
    public final int afterContentPadding;
    public final LazyListMeasuredItem firstVisibleItem;

    public LazyMeasuredPage(LazyListMeasuredItem firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll, MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, CoroutineScope coroutineScope, Density density, long childConstraints, List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Function1 getRulers() {
        return this.measureResult.getRulers();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    /**
     * Returns null when no shift is possible. Otherwise it moves every entry not flagged nonScrollable by
     * displacement and returns a copy whose firstVisibleItemScrollOffset is less by displacement. Entries
     * are changed in place, so the original page sees the shift too.
     */
    public final LazyMeasuredPage copyWithDisplacement(int displacement, boolean updateAnimations) {
        if (this.remeasureNeeded) {
            return null;
        }
        boolean newCanScrollForward = true;
        if (this.visibleItemsInfo.isEmpty() || this.firstVisibleItem == null) {
            return null;
        }
        int firstItemSize = this.firstVisibleItem.getMainAxisSizeWithSpacings();
        // For example, 5 less a displacement of 2 gives 3, which must lie in [0, firstItemSize).
        int newScrollOffset = this.firstVisibleItemScrollOffset - displacement;
        if (newScrollOffset < 0 || newScrollOffset >= firstItemSize) {
            return null;
        }
        List visibleItemsInfo = this.visibleItemsInfo;
        LazyListMeasuredItem first = (LazyListMeasuredItem) CollectionsKt.first(visibleItemsInfo);
        LazyListMeasuredItem last = (LazyListMeasuredItem) CollectionsKt.last(visibleItemsInfo);
        if (first.getNonScrollableItem() || last.getNonScrollableItem()) {
            return null;
        }
        int firstOffset = first.getOffset();
        int viewportEnd = this.viewportEndOffset;
        int viewportStart = this.viewportStartOffset;
        // Both edge entries must keep more slack than the shift. With displacement 10, viewportStart = 20,
        // first at 5, viewportEnd = 30 and last at 25, the smaller slack is 5, and 5 <= 10 gives null.
        if (displacement < 0) {
            if (Math.min(firstOffset + first.getMainAxisSizeWithSpacings() - viewportStart, (last.getOffset() + last.getMainAxisSizeWithSpacings()) - viewportEnd) <= (-displacement)) {
                return null;
            }
        } else if (Math.min(viewportStart - firstOffset, viewportEnd - last.getOffset()) <= displacement) {
            return null;
        }
        int size = visibleItemsInfo.size();
        for (int position = 0; position < size; position++) {
            // Each entry not flagged nonScrollable moves by displacement on the main axis, with its
            // placement animations when updateAnimations is set.
            ((LazyListMeasuredItem) visibleItemsInfo.get(position)).applyScrollDelta(displacement, updateAnimations);
        }
        boolean canScrollForward = this.canScrollForward;
        // canScrollForward stays set once true and turns on for a positive displacement; zero or negative
        // keeps the old value.
        if (!canScrollForward && displacement <= 0) {
            newCanScrollForward = false;
        }
        return new LazyMeasuredPage(this.firstVisibleItem, newScrollOffset, canScrollForward | newCanScrollForward, displacement, this.measureResult, this.scrollBackAmount, this.remeasureNeeded, this.coroutineScope, this.density, this.childConstraints, visibleItemsInfo, this.viewportStartOffset, this.viewportEndOffset, this.totalItemsCount, this.orientation, this.afterContentPadding, this.mainAxisItemSpacing);
    }

    /**
     * The width goes in the high 32 bits and the height in the low 32. The mask stops a negative
     * height from filling the high half: width 3, height 5 gives 0x0000000300000005.
     */
    public final long packedSize() {
        MeasureResult result = this.measureResult;
        return (((long) result.getWidth()) << 32) | (((long) result.getHeight()) & 4294967295L);
    }
}
