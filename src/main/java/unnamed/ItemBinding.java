package unnamed;

/**
 * The view binding of one row of a conversation's thread list.
 */
public interface ItemBinding extends ViewBindingRoot {
}
