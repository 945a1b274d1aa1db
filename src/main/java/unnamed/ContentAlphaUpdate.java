/*
 * Graphics-layer callback that sets a layer's scale, alpha and transform origin each time it runs.
 * When useSelection is true, the values follow the target of selectionState: selected gives scale
 * 1 and alpha 1, and unselected gives scale 0.8 and alpha 0. Otherwise scale and alpha are read
 * from the scaleFactor and alphaFactor states. The origin always comes from originState.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentAlphaUpdate implements Function1 {
    public final boolean useSelection;
    public final MutableTransitionState selectionState;
    public final State originState;
    public final State scaleFactor;
    public final State alphaFactor;

    public ContentAlphaUpdate(boolean useSelection, MutableTransitionState selectionState, State originState, State scaleFactor, State alphaFactor) {
        this.useSelection = useSelection;
        this.selectionState = selectionState;
        this.originState = originState;
        this.scaleFactor = scaleFactor;
        this.alphaFactor = alphaFactor;
    }

    @Override
    public final Object invoke(Object layerScope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) layerScope;
        Boolean selected = (Boolean) this.selectionState.getTargetState();
        // The target state is read, not the current one, so a change of selection sets the end
        // value at once. For example, a target of false gives scaleX 0.8 even while the transition
        // is still running.
        layer.setScaleX(!this.useSelection ? ((Number) this.scaleFactor.getValue()).floatValue() : selected.booleanValue() ? 1.0f : 0.8f);
        layer.setScaleY(!this.useSelection ? ((Number) this.scaleFactor.getValue()).floatValue() : selected.booleanValue() ? 1.0f : 0.8f);
        layer.setAlpha(!this.useSelection ? ((Number) this.alphaFactor.getValue()).floatValue() : selected.booleanValue() ? 1.0f : 0.0f);
        // Done after scale and alpha so that all four layer properties are set in the same
        // invocation.
        ComposeInterop.setTransformOrigin(layer, this.originState.getValue());
        return Unit.INSTANCE;
    }
}
