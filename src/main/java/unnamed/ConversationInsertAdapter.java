/*
 * Tells Room how to write a ConversationItem: createQuery gives the statement text and bind fills
 * its twelve placeholders from the entity's fields.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The conversations table's insert: a row per ConversationItem, replacing the row of the same
 * thread.
 */
public final class ConversationInsertAdapter extends EntityInsertAdapter {
    @Override
    protected final String createQuery() {
        // The column list and bind's indexes must stay in the same order: index 1 is thread_id and
        // index 12 is unread_count.
        return "INSERT OR REPLACE INTO `conversations` (`thread_id`,`snippet`,`date`,`read`,`title`,`photo_uri`,`is_group_conversation`,`phone_number`,`is_scheduled`,`uses_custom_title`,`archived`,`unread_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // Room passes entities as Object, so anything other than a ConversationItem fails with a
        // ClassCastException here.
        ConversationItem conversation = (ConversationItem) entity;
        statement.bindLong(1, conversation.threadId);
        statement.bindText(2, conversation.snippet);
        statement.bindLong(3, conversation.date);
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
        // ConversationSearchQuery reads any non-zero value back as true.
        statement.bindLong(4, conversation.read ? 1L : 0L);
        statement.bindText(5, conversation.title);
        statement.bindText(6, conversation.photoUri);
        statement.bindLong(7, conversation.isGroupConversation ? 1L : 0L);
        statement.bindText(8, conversation.phoneNumber);
        statement.bindLong(9, conversation.isScheduled ? 1L : 0L);
        statement.bindLong(10, conversation.usesCustomTitle ? 1L : 0L);
        statement.bindLong(11, conversation.isArchived ? 1L : 0L);
        statement.bindLong(12, conversation.unreadCount);
    }
}
