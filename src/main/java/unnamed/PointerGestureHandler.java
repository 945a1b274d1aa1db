package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the gesture pipeline each time the pointer input block runs. No state carries over
 * between runs except the injected objects.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final GestureState gestureState;
    public final Function1 scope;
    public final GestureConfig config;
    public final DragState dragState;
    public final DensityProvider density;
    public final float touchSlop;
    public final List handlers;
    public final boolean enabled;

    public PointerGestureHandler(GestureState gestureState2, Function1 scope2, GestureConfig config2, DragState dragState2, DensityProvider density2, float slopThreshold, List handlers2, boolean enabled2) {
        this.gestureState = gestureState2;
        this.scope = scope2;
        this.config = config2;
        this.dragState = dragState2;
        this.density = density2;
        this.touchSlop = slopThreshold;
        this.handlers = handlers2;
        this.enabled = enabled2;
    }

    @Override
    public final Object invoke(PointerInputContext pointerScope, SuspendCallback continuation) {
        // These mutable holders are shared by the callbacks below, so all of them see the same
        // current drag and shared event.
        ValueRef dragEvent = new ValueRef();
        ValueRef sharedEvent = new ValueRef();
        GestureState gestureState2 = this.gestureState;
        Function1 scope2 = this.scope;
        // The same callback instance fills two slots of DragGestureBlock.
        PointerCallback gestureHandler = new PointerCallback(dragEvent, gestureState2, scope2, (byte) 9);
        GestureConfig config2 = this.config;
        DragState dragState2 = this.dragState;
        DensityProvider density2 = this.density;
        DragCalculator calculator = new DragCalculator(scope2, config2, dragState2, density2, dragEvent, sharedEvent);
        PressRecognizer pressRec = new PressRecognizer(dragEvent, this.config, this.gestureState, this.touchSlop, sharedEvent, this.dragState, this.handlers, this.enabled);
        float defaultSlop = GestureDefaults.slop;
        Object obj = AndroidUtils.detectGestures(pointerScope, new DragGestureBlock(calculator, gestureHandler, gestureHandler, pressRec, null), continuation);
        // The suspension marker must be passed back unchanged so the caller resumes later.
        // UnitValue is returned only on completion.
        if (obj == CoroutineSuspension.COROUTINE_SUSPENDED) {
            return obj;
        }
        return UnitValue.INSTANCE;
    }
}
