/*
 * A State whose every read first pushes the transition's current segment into a transition
 * animation state and then returns that state's value, so the result always reflects the latest
 * segment.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class KeyedStateValue implements State {
    public final Transition config;
    public Function1 keyMapper;
    public final Transition.TransitionAnimationState store;
    public Function1 valueMapper;

    public KeyedStateValue(Transition config, Transition.TransitionAnimationState store, Function1 valueMapper, Function1 keyMapper) {
        this.config = config;
        this.store = store;
        this.valueMapper = valueMapper;
        this.keyMapper = keyMapper;
    }

    // Stores the mapped value under the primary key, together with the secondary key when the source has one.
    public final void write(Transition.Segment state) {
        Object primaryKey = this.keyMapper.invoke(state.getTargetState());
        // While the transition is seeking, the initial state is mapped too and both ends are
        // updated together; otherwise only the target value changes. In both branches valueMapper
        // turns the whole segment into the animation spec.
        boolean hasTwoKeys = this.config.isSeeking();
        Transition.TransitionAnimationState map = this.store;
        if (hasTwoKeys) {
            map.updateInitialAndTargetValue$animation_core(this.keyMapper.invoke(state.getInitialState()), primaryKey, (FiniteAnimationSpec) this.valueMapper.invoke(state));
        } else {
            map.updateTargetValue$animation_core(primaryKey, (FiniteAnimationSpec) this.valueMapper.invoke(state));
        }
    }

    @Override
    public final Object getValue() {
        // The write happens on each read, so reading the value is what keeps the stored target up
        // to date.
        Transition.Segment state = this.config.getSegment();
        write(state);
        return this.store.getValue();
    }
}
