/*
 * A value object for one conversation row. It is built from database reads
 * (ConversationSearchQuery), written by ConversationInsertAdapter, compared by value in equals and
 * hashCode, and copied with a new snippet or date by copyDefault and by ConversationWithSnippet.
 * Every field is final, so a change always means building a new instance.
 */
package unnamed;

import java.util.Objects;

/**
 * One conversation of the main list, as stored in the conversations table: its thread, snippet,
 * date in seconds, read state, title, photo, recipients and counts.
 */
public final class ConversationItem {
    public final long threadId;
    public final String snippet;
    /**
     * Kept as an int, so readers narrow the stored 64-bit value; ConversationSorter compares it to
     * order the newest first.
     */
    public final int date;
    public final boolean read;
    public final String title;
    public final String photoUri;
    public final boolean isGroupConversation;
    public final String phoneNumber;
    public final boolean isScheduled;
    public final boolean usesCustomTitle;
    public final boolean isArchived;
    public final int unreadCount;

    public ConversationItem(long threadId, String snippet, int date, boolean read, String title, String photoUri, boolean isGroupConversation, String phoneNumber, boolean isScheduled, boolean usesCustomTitle, boolean isArchived, int unreadCount) {
        this.threadId = threadId;
        this.snippet = snippet;
        this.date = date;
        this.read = read;
        this.title = title;
        this.photoUri = photoUri;
        this.isGroupConversation = isGroupConversation;
        this.phoneNumber = phoneNumber;
        this.isScheduled = isScheduled;
        this.usesCustomTitle = usesCustomTitle;
        this.isArchived = isArchived;
        this.unreadCount = unreadCount;
    }

    /**
     * The constructor with defaults: isScheduled and usesCustomTitle (bits 8 and 9 of mask) are
     * false; bit 10 leaves isArchived false and bit 11 unreadCount 0.
     */
    public ConversationItem(long threadId, String snippet, int date, boolean read, String title, String photoUri, boolean isGroupConversation, String phoneNumber, boolean isArchived, int unreadCount, int mask) {
        // Mask bits turn off the passed values. For example, isArchived true and unreadCount 3
        // with mask 0 are kept, while mask 3072 (1024 + 2048) gives false and 0. Other bits of
        // mask have no effect here.
        this(threadId, snippet, date, read, title, photoUri, isGroupConversation, phoneNumber, false, false, (mask & 1024) == 0 && isArchived, (mask & 2048) == 0 ? unreadCount : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationItem)) {
            return false;
        }
        ConversationItem item = (ConversationItem) other;
        // Strings are compared with equals, so two items built from separate reads of the same row
        // count as equal. equals is called on this item's strings.
        return threadId == item.threadId && snippet.equals(item.snippet) && date == item.date && read == item.read && title.equals(item.title) && photoUri.equals(item.photoUri) && isGroupConversation == item.isGroupConversation && phoneNumber.equals(item.phoneNumber) && isScheduled == item.isScheduled && usesCustomTitle == item.usesCustomTitle && isArchived == item.isArchived && unreadCount == item.unreadCount;
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals, so equal items always hash alike. Objects.hash
        // boxes the primitives and accepts null strings.
        return Objects.hash(threadId, snippet, date, read, title, photoUri, isGroupConversation, phoneNumber, isScheduled, usesCustomTitle, isArchived, unreadCount);
    }

    /**
     * Kotlin's copy with defaults: a copy with the snippet and the date replaced, unless bit 1 or
     * 2 of mask keeps the conversation's own; every other field is kept.
     */
    public static ConversationItem copyDefault(ConversationItem conversation, String snippet, int date, Object marker, int mask) {
        // For example, mask 2 keeps the old snippet and takes the new date, and mask 6 returns a
        // field-for-field copy of the original. The marker argument is never read.
        return new ConversationItem(conversation.threadId, (mask & 2) != 0 ? conversation.snippet : snippet, (mask & 4) != 0 ? conversation.date : date, conversation.read, conversation.title, conversation.photoUri, conversation.isGroupConversation, conversation.phoneNumber, conversation.isScheduled, conversation.usesCustomTitle, conversation.isArchived, conversation.unreadCount);
    }
}
