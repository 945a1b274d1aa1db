/*
 * Compose pointer-input handler that, on each invocation, builds a fresh set of gesture
 * collaborators from its stored state and runs AndroidUtils.detectGestures with them. It returns
 * the suspension marker while suspended, or Unit when done.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final GestureState gestureState;
    public final Function1 scope;
    public final GestureConfig config;
    public final DragState dragState;
    public final DensityProvider density;
    public final float touchSlop;
    public final List handlers;
    public final boolean enabled;

    public PointerGestureHandler(GestureState gestureState, Function1 scope, GestureConfig config, DragState dragState, DensityProvider density, float slopThreshold, List handlers, boolean enabled) {
        this.gestureState = gestureState;
        this.scope = scope;
        this.config = config;
        this.dragState = dragState;
        this.density = density;
        this.touchSlop = slopThreshold;
        this.handlers = handlers;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(PointerInputContext pointerScope, SuspendCallback continuation) {
        // Two holders are shared across the collaborators: dragEvent goes to the callback, the
        // calculator and the press recognizer, and sharedEvent goes to the calculator and the
        // recognizer, so values one writes the others can read. Being local, they start empty on
        // every invocation.
        ValueRef dragEvent = new ValueRef();
        ValueRef sharedEvent = new ValueRef();
        GestureState gestureState = this.gestureState;
        Function1 scope = this.scope;
        // The same callback is passed twice into DragGestureBlock below.
        PointerCallback gestureHandler = new PointerCallback(dragEvent, gestureState, scope, (byte) 9);
        GestureConfig config = this.config;
        DragState dragState = this.dragState;
        DensityProvider density = this.density;
        DragCalculator calculator = new DragCalculator(scope, config, dragState, density, dragEvent, sharedEvent);
        // touchSlop, handlers and enabled reach only the press recognizer.
        PressRecognizer pressRec = new PressRecognizer(dragEvent, this.config, this.gestureState, this.touchSlop, sharedEvent, this.dragState, this.handlers, this.enabled);
        float defaultSlop = GestureDefaults.slop;
        // The completion passed in is handed on, so detectGestures can suspend and later resume
        // this call.
        Object result = AndroidUtils.detectGestures(pointerScope, new DragGestureBlock(calculator, gestureHandler, gestureHandler, pressRec, null), continuation);
        // The suspension marker must be passed back unchanged so the caller resumes later.
        // Unit is returned only on completion.
        if (result == CoroutineSuspension.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
