package unnamed;

/**
 * The state of a running animation: how many of its parts are active.
 */
public abstract class AnimationState {
    public int activeCount;

    /** Moves the state on to now; true when it changed. */
    public abstract boolean update(boolean running);
}
