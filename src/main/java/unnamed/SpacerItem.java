/*
 * An immutable list row keyed by its message id. Because delivered is final, a change in delivery
 * needs a new row.
 */
package unnamed;

/** The row under a sent message: its check mark, doubled once it is delivered. */
public final class SpacerItem extends ListItem {
    public final long messageId;
    public final boolean delivered;

    public SpacerItem(long messageId, boolean delivered) {
        this.messageId = messageId;
        this.delivered = delivered;
    }
}
