/*
 * Places up to five optional children in one row of the given width and height. start goes at
 * startMargin on the left, a column of middle, top and bottom sits just right of start, and end is
 * flush against width minus endMargin. When centered is true every child uses offset as its y;
 * when false each child is centered vertically in height, and the column is centered as one block.
 * Null children are skipped and count as zero size.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LinearLayoutPass implements Function1 {
    public final Placeable start, top, middle, end;
    public final boolean centered;
    public final int offset;
    public final int startMargin;
    public final int height, endMargin;
    public final Placeable bottom;


    public final int width;

    public LinearLayoutPass(final Placeable start, final int startMargin, final boolean centered, final int offset, final Placeable top, final Placeable middle, final Placeable bottom, final int height, final Placeable end, final int width, final int endMargin) {
        this.start = start;
        this.startMargin = startMargin;
        this.centered = centered;
        this.offset = offset;
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
        this.height = height;
        this.end = end;
        this.width = width;
        this.endMargin = endMargin;
    }

    @Override
    public final Object invoke(final Object scope) {
        final Placeable.PlacementScope layout = (Placeable.PlacementScope) scope;
        if (this.start != null) {
            final int startMargin = this.startMargin;
            int startY;
            if (this.centered) {
                startY = this.offset;
            }
            else {
                // Example: height 100 and a start height of 40 give round(60 / 2) = 30. A gap of
                // 61 rounds up to 31, and a child taller than height gets a negative y.
                startY = Math.round((this.height - this.start.getHeight()) / 2.0f * 1.0f);
            }
            layout.place(this.start, startMargin, startY, 0.0f);
        }
        final Placeable start = this.start;
        final int left = this.startMargin + (start != null ? start.getWidth() : 0);
        int columnTop;
        if (this.centered) {
            columnTop = this.offset;
        }
        else {
            // Vertically center the stacked middle, top and bottom items together.
            final int topHeight = this.top != null ? this.top.getHeight() : 0;
            final int middleHeight = this.middle != null ? this.middle.getHeight() : 0;
            final int bottomHeight = this.bottom != null ? this.bottom.getHeight() : 0;
            // With top 20, middle 30 and bottom 10 in height 100, the block is 60 tall and
            // columnTop is 20. middle is placed first at 20, top under it at 50, and bottom last
            // at 80.
            columnTop = Math.round((this.height - (topHeight + middleHeight + bottomHeight)) / 2.0f * 1.0f);
        }
        final Placeable middle = this.middle;
        if (middle != null) {
            layout.place(middle, left, columnTop, 0.0f);
        }
        final int afterMiddle = columnTop + (middle != null ? middle.getHeight() : 0);
        final Placeable top = this.top;
        if (top != null) {
            layout.place(top, left, afterMiddle, 0.0f);
        }
        final int afterTop = afterMiddle + (top != null ? top.getHeight() : 0);
        final Placeable bottom = this.bottom;
        if (bottom != null) {
            layout.place(bottom, left, afterTop, 0.0f);
        }
        final Placeable end = this.end;
        if (end != null) {
            // Example: width 300, endMargin 16 and an end width of 24 put end at x = 260.
            final int endX = this.width - this.endMargin - end.getWidth();
            int endY;
            if (this.centered) {
                endY = this.offset;
            }
            else {
                endY = Math.round((this.height - end.getHeight()) / 2.0f * 1.0f);
            }
            layout.place(end, endX, endY, 0.0f);
        }
        return Unit.INSTANCE;
    }

}
