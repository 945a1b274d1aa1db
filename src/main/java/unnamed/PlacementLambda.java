/*
 * Built during measure with the child's placeable and offset, then invoked by layout with the
 * placement scope, at zIndex 0. Example: x of 16 in a 200-wide parent puts the child 16 from the
 * left in left-to-right layout. In right-to-left layout the child's right edge sits 16 from the
 * parent's right.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * A layout's placement block: places the measured child at (x, y), mirrored in right-to-left
 * layouts. Kind 1 is the padding node's, kind 6 the lazy list's beyond-bounds node's.
 */
public final class PlacementLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final Placeable placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public PlacementLambda(Placeable placeable, int x, int y, byte kind) {
        super(1);
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).placeRelative(this.placeable, this.x, this.y, 0.0f);
        return Unit.INSTANCE;
    }
}
