package unnamed;

/**
 * The base of EmptyBaseSubclass; it holds nothing itself.
 */
public abstract class EmptyBase {
}
