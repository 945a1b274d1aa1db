package unnamed;

/**
 * The base of EmptyNode; it holds nothing itself.
 */
public abstract class BaseNode {
}
