/*
 * Pairs a stored conversation with a freshly queried snippet so the list can show the newest
 * message text without rewriting the table.
 */
package unnamed;

/**
 * A conversations row read together with new_snippet, the body of its newest message that the
 * query picks (null when it finds none).
 */
public final class ConversationWithSnippet {
    public final String newSnippet;
    public final ConversationItem conversation;

    public ConversationWithSnippet(String newSnippet, ConversationItem conversation) {
        this.newSnippet = newSnippet;
        this.conversation = conversation;
    }

    /** The conversation with new_snippet as its snippet, or the stored one where there is none. */
    public final ConversationItem toConversation() {
        ConversationItem c = conversation;
        if (newSnippet == null) {
            return c;
        }
        // Only the snippet changes. The date, read state and counts stay as stored even though the
        // snippet now comes from a newer message.
        return new ConversationItem(c.threadId, newSnippet, c.date, c.read, c.title, c.photoUri, c.isGroupConversation, c.phoneNumber, c.isScheduled, c.usesCustomTitle, c.isArchived, c.unreadCount);
    }
}
