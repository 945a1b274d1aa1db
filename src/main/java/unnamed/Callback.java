package unnamed;

/**
 * An item's layout information as the view info store keeps it before and after a layout
 * (ConversationShortcuts id 12).
 */
public interface Callback {
}
