/*
 * Carries the values that the top app bar's colour lambda needs as one immutable pair.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;

/**
 * What the top app bar's colour lambda captures: the scroll behaviour whose state gives the
 * overlapped fraction, and the container colours it blends between.
 */
public final class TransitionState {
    /**
     * The overlapped fraction is read from this behaviour's state each time the colour is
     * computed.
     */
    public final TopAppBarScrollBehavior source;
    public final LongBounds bounds;

    public TransitionState(TopAppBarScrollBehavior source, LongBounds bounds) {
        this.source = source;
        this.bounds = bounds;
    }
}
