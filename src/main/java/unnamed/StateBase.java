package unnamed;

/**
 * The base of FlagStateHolder; it holds nothing itself.
 */
public abstract class StateBase {
}
