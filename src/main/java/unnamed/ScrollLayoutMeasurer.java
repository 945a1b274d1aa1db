/*
 * Layout and semantics node for a scroll container along one axis, chosen by vertical. measure
 * lets the child grow without limit along that axis, clips the reported size to the incoming
 * constraints, and writes the overflow and viewport size into the ScrollState. The overflow and
 * the measured child are then handed to ScrollPlacement. The intrinsic-size queries replace the
 * size with Integer.MAX_VALUE in the same way, and applySemantics exposes the scroll range through
 * ScrollAxisValue callbacks.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ScrollLayoutMeasurer extends Modifier.Node implements MeasureModifier, SemanticsModifierNode {
    /**
     * Written by every measure pass with the new maximum and viewport size.
     */
    public ScrollState measureState;
    public boolean vertical;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver node) {
        SemanticsPropertiesKt.setTraversalGroup(node, true);
        // ScrollAxisRange takes value, maxValue and reverseScrolling. The two ScrollAxisValue
        // callbacks (kinds 0 and 1, both capturing this node) supply the first two lazily, and
        // scrolling is not reversed.
        ScrollAxisRange modifier = new ScrollAxisRange((kotlin.jvm.functions.Function0) new ScrollAxisValue(this, (byte) 0), (kotlin.jvm.functions.Function0) new ScrollAxisValue(this, (byte) 1), false);
        if (this.vertical) {
            SemanticsPropertiesKt.setVerticalScrollAxisRange(node, modifier);
            return;
        }
        SemanticsPropertiesKt.setHorizontalScrollAxisRange(node, modifier);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        // For a vertical scroller the size handed to the child becomes Integer.MAX_VALUE; a
        // horizontal one passes the given size unchanged.
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureOffset, Measurable measurable, long constraints) {
        ConstraintMath.checkScrollableContainerConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintMath.maxHeight(constraints);
        // The child is measured with the scroll-axis maximum lifted to Integer.MAX_VALUE and the
        // cross-axis maximum kept, so it may be longer than the viewport.
        Placeable measured = MeasureCalls.measure(measurable, ConstraintMath.copyMax(constraints, this.vertical ? ConstraintMath.maxWidth(constraints) : Integer.MAX_VALUE, maxHeight));
        int width = Math.min(measured.getWidth(), ConstraintMath.maxWidth(constraints));
        // Example: a vertical scroller with maximum height 800 and a child 2000 high reports
        // height 800, which gives an overflow of 1200 and becomes the scroll maximum.
        int height = Math.min(measured.getHeight(), ConstraintMath.maxHeight(constraints));
        int heightOverflow = measured.getHeight() - height;
        int overflow = measured.getWidth() - width;
        // Only the overflow along the scroll axis is kept; the cross-axis difference is discarded.
        if (this.vertical) {
            overflow = heightOverflow;
        }
        ScrollState state = this.measureState;
        // The new maximum also lowers a current value above it; smaller values are kept.
        state.setMaxValue$foundation_release(overflow);
        // The viewport is the clipped size along the scroll axis, so for the example above it is
        // 800.
        state.setViewportSize$foundation_release(this.vertical ? height : width);
        ScrollPlacement placement = new ScrollPlacement(this, overflow, measured);
        // The layout has no alignment lines, and placing the child is left to the ScrollPlacement
        // callback.
        return measureOffset.layout(width, height, MapsKt.emptyMap(), (Function1) placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicHeight(size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        // Mirror of the height queries: a horizontal scroller passes Integer.MAX_VALUE, and a
        // vertical one keeps the given size.
        if (!this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        if (!this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicWidth(size);
    }
}
