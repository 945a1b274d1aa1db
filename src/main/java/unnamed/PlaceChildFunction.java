/*
 * Placement callback for one child. When invoked with a placement context, it turns the captured
 * coordinates into an offset relative to parentRect. It passes that offset and the scope's layout
 * direction through the intermediate scope's offsetResolver, then places parentRect at the packed
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaceChildFunction extends LambdaBase implements Function1 {
    public final IntermediateScope $intermediateMeasureScope;
    /**
     * Set from the constructor's x argument and used as the horizontal coordinate.
     */
    public final int $measuredHeight;
    public final LayoutRect $parentRect;
    public final LayoutScope $subkey;
    public final int $y;

    public PlaceChildFunction(IntermediateScope intermediateMeasureScope, int x, LayoutRect parentRect, int y, LayoutScope subkey) {
        super(1);
        this.$intermediateMeasureScope = intermediateMeasureScope;
        this.$measuredHeight = x;
        this.$parentRect = parentRect;
        this.$y = y;
        this.$subkey = subkey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object placementScope) {
        PlacementContext place = (PlacementContext) placementScope;
        Function2 offsetResolver = this.$intermediateMeasureScope.offsetResolver;
        LayoutRect parentRect = this.$parentRect;
        int left = parentRect.left;
        // offset relative to the parent rect: x in the high 32 bits, y in the low 32 bits
        long offset = (long) (this.$measuredHeight - left) << 32 | this.$y - parentRect.top & 0xffffffffL;
        PlacementContext.place(place, parentRect, ((OffsetBox) offsetResolver.invoke(new PackedInt(offset), this.$subkey.getLayoutDirection())).packed);
        return Unit.INSTANCE;
    }
}
