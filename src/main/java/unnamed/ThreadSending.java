/*
 * List item for a message being sent, compared, hashed and printed only by its message id.
 */
package unnamed;

public final class ThreadSending extends ListItem {
    public final long messageId;

    public ThreadSending(long messageId) {
        this.messageId = messageId;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ThreadSending))
            return false;

        ThreadSending otherSending = (ThreadSending) other;
        // Items with the same id are equal, whatever their identity.
        return (messageId == otherSending.messageId);
    }

    public final int hashCode() {
        // Matches equals, because equal ids give equal hashes.
        return Long.hashCode(messageId);
    }

    public final String toString() {
        return "ThreadSending(messageId=" + messageId + ")";
    }
}
