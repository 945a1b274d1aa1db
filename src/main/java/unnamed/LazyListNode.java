package unnamed;

import androidx.compose.ui.Modifier;

public final class LazyListNode extends Modifier.Node implements MeasuringNode, ValueProviderNode {

    /**
     * Codes 1 and 2 work on either axis. 3 and 4 give false on a vertical list, and 5 and 6 give
     * false on a horizontal one. Any other code is reported as an illegal argument and gives
     * false.
     */
    public boolean hasBeyondBoundsItem(IndexInterval interval, int direction) {

        switch (direction) {
            case 1:
            case 2:
                break;
            case 3:
            case 4:
                if (this.orientation == AxisOrientation.Vertical) {
                    return false;
                }

                break;
            case 5:
            case 6:
                if (this.orientation == AxisOrientation.Horizontal) {
                    return false;
                }

                break;
            default:
                ErrorReporter.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");

                return false;
        }

        // Forward means more items after end; for example, end 8 of 10 items leaves item 9.
        // Backward means start is above 0.
        if (this.isForwardDirection(direction) ? interval.end < this.itemProvider.listState.getLayoutInfo().itemCount - 1 : interval.start > 0) {
            return true;
        }

        return false;
    }

    /**
     * 1 and 5 are backward, and 2 and 6 are forward. For 3 the layout direction with ordinal 1 is
     * forward; for 4 ordinal 0 is forward.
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

                LayoutDirectionKind layoutDirection = NodeUtils.requireLayoutNode(this).layoutDirection;
                switch (layoutDirection.ordinal()) {
                    case 0:
                        result = false;
                        break;
                    case 1:
                        result = true;
                        break;
                    default:
                        Assertions.unreachable();
                        result = false;
                }
            } else if (direction == 4) {

                LayoutDirectionKind layoutDirection = NodeUtils.requireLayoutNode(this).layoutDirection;
                switch (layoutDirection.ordinal()) {
                    case 0:
                        result = true;
                        break;
                    case 1:
                        result = false;
                        break;
                    default:
                        Assertions.unreachable();
                        result = false;
                }
            } else {
                ErrorReporter.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");

                result = false;
            }
        }

        return result;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, MeasurableItem measurable, long constraints) {
        // Constraints pass straight to the child, and its size is used unchanged.
        PlacedItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, (byte) 6);
        return measureContext.layout(width, height, EmptyLines.EMPTY, placeAction);
    }

    @Override
    public final ProvidedValues createModifierNode() {
        LocalKey key = ProviderKeys.DEFAULT;
        SingleValueMap node = new SingleValueMap((byte) 1);
        ((MutableValueState) node.valueState).setValue(this);
        return node;
    }

    public static final LazyListElement ELEMENT = new LazyListElement();
    public StateHolder itemProvider;
    public BeyondBoundsState modifierState;
    public AxisOrientation orientation;
}
