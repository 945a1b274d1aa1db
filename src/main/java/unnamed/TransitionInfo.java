package unnamed;

/**
 * The transition that a TransitionProvider gives.
 */
public interface TransitionInfo {
}
