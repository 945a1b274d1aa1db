package unnamed;

/**
 * The state that SuspendContinuation saves for resume across a suspension.
 */
public interface CoroutineState {
}
