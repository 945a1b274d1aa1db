/*
 * Wraps one Compose State, so a reader that reads elevation.value during composition is recomposed
 * when the value changes.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * A screen's scroll state as the system bars read it (MmsUtils.computeSurfaceState): how far the
 * content has risen under the top bar, 0 when it has not.
 */
public final class SurfaceState {
    public final State<Float> elevation;

    public SurfaceState(State<Float> elevation) {
        this.elevation = elevation;
    }
}
