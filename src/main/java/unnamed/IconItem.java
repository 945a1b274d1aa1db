/*
 * An immutable list entry that pairs the failed message's id with the text shown beneath it.
 */
package unnamed;

/** The row under a message that failed to send, with the error text. */
public final class IconItem extends ListItem {
    public final long messageId;
    public final String messageText;

    public IconItem(long messageId, String messageText) {
        this.messageId = messageId;
        this.messageText = messageText;
    }
}
