/*
 * Places the measured child in two passes of the same class: the first wraps a framed copy in the
 * motion frame of reference, and the copy does the actual placement.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

/**
 * The scroll node's placement block: places the measured child shifted back by the current scroll
 * value (held between 0 and side), on the scroll axis only, in the motion frame of reference.
 */
public final class ScrollPlacement extends Lambda<Object> implements Function1<Object, Object> {
    public final ScrollLayoutMeasurer node;
    public final int side;
    public final Placeable placeable;
    public final boolean framed;

    public ScrollPlacement(ScrollLayoutMeasurer node, int side, Placeable placeable) {
        this(node, side, placeable, false);
    }

    private ScrollPlacement(ScrollLayoutMeasurer node, int side, Placeable placeable, boolean framed) {
        super(1);
        this.node = node;
        this.side = side;
        this.placeable = placeable;
        this.framed = framed;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        if (!this.framed) {
            // The framed copy carries the same node, side and placeable, so only the flag differs
            // between the two passes.
            scope.withMotionFrameOfReferencePlacement((kotlin.jvm.functions.Function1) new ScrollPlacement(this.node, this.side, this.placeable, true));
            return Unit.INSTANCE;
        }
        // Negated after clamping: a value of 250 with side 200 gives -200, and a value of -5 gives
        // 0.
        int scroll = -RangesKt.coerceIn(this.node.measureState.getValue(), 0, this.side);
        boolean vertical = this.node.vertical;
        // A vertical node moves only y, a horizontal one only x.
        MeasureCalls.placeRelativeWithLayer(scope, this.placeable, vertical ? 0 : scroll, vertical ? scroll : 0);
        return Unit.INSTANCE;
    }
}
