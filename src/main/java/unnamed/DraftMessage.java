/*
 * Value type for one draft row; equality and hash both use all three fields, so two drafts match
 * only when their thread, text and time all agree.
 */
package unnamed;

import java.util.Objects;

/**
 * The unsent text of a thread, as stored in the drafts table; the timestamp is in milliseconds.
 */
public final class DraftMessage {
    public final long threadId;
    public final String body;
    public final long timestamp;

    public DraftMessage(long threadId, String body, long timestamp) {
        this.threadId = threadId;
        this.body = body;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftMessage)) {
            return false;
        }
        DraftMessage draft = (DraftMessage) other;
        return threadId == draft.threadId && body.equals(draft.body) && timestamp == draft.timestamp;
    }

    @Override
    public int hashCode() {
        // Hashing the same fields that equals compares keeps equal drafts at equal hashes.
        return Objects.hash(threadId, body, timestamp);
    }
}
