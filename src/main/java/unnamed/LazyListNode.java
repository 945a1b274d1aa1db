/*
 * Modifier node that offers itself as the beyond-bounds layout for a lazy list and reports whether
 * more items exist past an interval in a given direction. Measuring passes the child through
 * unchanged and places it at the origin at its own size. hasBeyondBoundsItem first rejects
 * directions that run across the list's orientation. It then uses isForwardDirection to choose
 * between comparing the interval's end with the last index and comparing its start with zero.
 * itemProvider and orientation are public and not set here, so they must be assigned before
 * hasBeyondBoundsItem runs.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.BeyondBoundsLayoutKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.modifier.ModifierLocalMap;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.modifier.ModifierLocalModifierNodeKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.MapsKt;

public final class LazyListNode extends Modifier.Node implements MeasureModifier, ModifierLocalModifierNode {

    /**
     * Directions 1 and 2 are accepted for both orientations. Directions 3 and 4 give false for a
     * vertical list, and 5 and 6 give false for a horizontal one.
     */
    public boolean hasBeyondBoundsItem(LazyLayoutBeyondBoundsInfo.Interval interval, int direction) {

        switch (direction) {
            case 1:
            case 2:
                break;
            case 3:
            case 4:
                if (this.orientation == Orientation.Vertical) {
                    return false;
                }

                break;
            case 5:
            case 6:
                if (this.orientation == Orientation.Horizontal) {
                    return false;
                }

                break;
            default:
                // If this call returns, false is reported for the unknown direction.
                Errors.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");

                return false;
        }

        // Example with 10 items: going forward, an end of 7 is below 9, so true; an end of 9 gives
        // false. Going backward, true only when the start is above 0.
        if (this.isForwardDirection(direction) ? interval.getEnd() < this.itemProvider.getItemCount() - 1 : interval.getStart() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Directions 2 and 6 are forward, and 1 and 5 are backward. For 3 and 4 the answer depends on
     * the layout direction: 3 is forward only when the ordinal is 1, and 4 only when it is 0.
     */
    public final boolean isForwardDirection(int direction) {
        boolean result;
        if (direction == 1) {
            result = false;
        } else if (direction == 2) {
            result = true;
        } else if (direction == 5) {
            result = false;
        } else if (direction == 6) {
            result = true;
        } else {
            if (direction == 3) {

                LayoutDirection layoutDirection = DelegatableNodeKt.requireLayoutDirection(this);
                switch (layoutDirection.ordinal()) {
                    case 0:
                        result = false;
                        break;
                    case 1:
                        result = true;
                        break;
                    default:
                        Logger.noWhenBranchMatched();
                        result = false;
                }
            } else if (direction == 4) {

                LayoutDirection layoutDirection = DelegatableNodeKt.requireLayoutDirection(this);
                switch (layoutDirection.ordinal()) {
                    case 0:
                        result = true;
                        break;
                    case 1:
                        result = false;
                        break;
                    default:
                        Logger.noWhenBranchMatched();
                        result = false;
                }
            } else {
                Errors.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");

                result = false;
            }
        }

        return result;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureContext, Measurable measurable, long constraints) {
        // The child is measured with the constraints unchanged, and this node takes the child's
        // size.
        Placeable placeable = MeasureCalls.measure(measurable, constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        PlacementLambda placeAction = new PlacementLambda(placeable, 0, 0, (byte) 6);
        // No alignment lines are reported.
        return measureContext.layout(width, height, MapsKt.emptyMap(), (kotlin.jvm.functions.Function1) placeAction);
    }

    @Override
    public final ModifierLocalMap getProvidedValues() {
        ProvidableModifierLocal key = BeyondBoundsLayoutKt.getModifierLocalBeyondBoundsLayout();
        ModifierLocalMap node = ModifierLocalModifierNodeKt.modifierLocalMapOf(key);
        // Maps the beyond-bounds key to this node, so nodes that read the key get this node.
        node.set$ui_release(key, this);
        return node;
    }

    /**
     * Shared element instance kept on the class.
     */
    public static final LazyListElement ELEMENT = new LazyListElement();
    public LazyLayoutBeyondBoundsState itemProvider;
    public LazyLayoutBeyondBoundsInfo modifierState;
    public Orientation orientation;
}
