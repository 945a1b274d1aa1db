/*
 * Declares a BaseNode subclass that adds no members.
 */
package unnamed;

public final class EmptyNode extends BaseNode {}
