package unnamed;

/**
 * The property that a delegate (AppServices type 6) reads and writes for.
 */
public interface DelegatedProperty {
}
