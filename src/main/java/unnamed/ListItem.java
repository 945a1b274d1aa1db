package unnamed;

/**
 * One row of a conversation's thread list: a message, a date header, an error or sent mark, or
 * the sending indicator.
 */
public abstract class ListItem {
}
