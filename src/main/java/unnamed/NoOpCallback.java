package unnamed;

/**
 * Adds nothing to Callback, so every method keeps its inherited behaviour.
 */
public final class NoOpCallback implements Callback {
}
