/*
 * A plain mutable holder: the listener reads and updates behavior and the changed flag between
 * calls.
 */
package unnamed;

/**
 * What a bottom sheet's insets listener keeps (ConversationShortcuts' default case): the behavior
 * and whether the gesture insets are handled.
 */
public class SheetInsetsState {
    public Object behavior;
    public boolean changed;
}
