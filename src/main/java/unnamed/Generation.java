/*
 * An enum with a single constant, OLD.
 */
package unnamed;

/**
 * The generation that starts a generation list (ConversationShortcuts id 10): an enum of a library
 * whose owner is not identified; the library runs that code itself.
 */
public enum Generation {
    OLD
}
