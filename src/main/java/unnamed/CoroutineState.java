package unnamed;

/**
 * A local that SuspendContinuation keeps across a suspension; nothing reads its members.
 */
public interface CoroutineState {
}
