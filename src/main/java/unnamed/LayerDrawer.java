/*
 * Draw callback that paints each captured Layer in array order, pairing layer i with element i of
 * the list as its LayerState.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LayerDrawer extends Lambda<Object> implements Function1<Object, Object> {
    public final Layer[] $layers;
    public final List $this_drawLayers;
    public final DirectionSource $layoutDirection;
    public final ValueRef $density;
    public final ValueRef $size;
    public final DrawParams $params;

    public LayerDrawer(Layer[] layers, List list, DirectionSource layoutDirection, ValueRef density, ValueRef size, DrawParams params) {
        super(1);
        this.$layers = layers;
        this.$this_drawLayers = list;
        this.$layoutDirection = layoutDirection;
        this.$density = density;
        this.$size = size;
        this.$params = params;
    }

    @Override
    public final Object invoke(Object drawTargetArg) {
        DrawTarget drawTarget = (DrawTarget) drawTargetArg;
        int index = 0;
        // The list needs at least as many elements as the array; layout direction and the density,
        // size and params values are read again for each layer, so their current values apply.
        for (Layer layer : this.$layers) {
            LayerPainter.drawLayer(drawTarget, layer, (LayerState) this.$this_drawLayers.get(index), this.$layoutDirection.getLayoutDirection(), this.$density.value, this.$size.value, this.$params.value);
            index++;
        }
        return Unit.INSTANCE;
    }
}
