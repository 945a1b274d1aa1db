/*
 * Runs one read of the conversations table and turns each row into a ConversationItem. invoke
 * prepares the SQL that kind selects, binds the pattern when needed, finds every column by name,
 * then steps through the rows. It always closes the statement. The result is an ArrayList, which
 * is empty when no row matches.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A query of the conversations table run on the connection given to invoke. Kind 1 is the main
 * screen's search: the conversations whose title matches the LIKE pattern. Kind 2 reads the
 * archived conversations (no pattern).
 */
public final class ConversationSearchQuery implements Function1 {
    public final String pattern;
    public final byte kind;

    public ConversationSearchQuery(String pattern, byte kind) {
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 2 picks the archived query; every other kind value runs the title search.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare(kind == 2 ? "SELECT * FROM conversations WHERE archived = 1" : "SELECT * FROM conversations WHERE title LIKE ?");
        try {
            if (kind != 2) {
                // Only the LIKE query has a placeholder. The pattern is bound as given, so the
                // caller supplies any wildcards: for example, "%ann%" matches any title containing
                // "ann", while "ann" alone matches only that exact title, ignoring ASCII case.
                statement.bindText(1, pattern);
            }
            // Each column index is found once, before the loop. A table without one of these
            // columns throws here rather than reading the wrong field.
            int threadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_id");
            int snippet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
            int date = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int read = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
            int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int photoUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photo_uri");
            int isGroup = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_group_conversation");
            int phoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
            int isScheduled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_scheduled");
            int usesCustomTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uses_custom_title");
            int archived = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
            int unreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
            ArrayList list = new ArrayList();
            while (statement.step()) {
                // The date is narrowed from long to int, and every integer flag counts as true
                // when it is non-zero.
                list.add(new ConversationItem(statement.getLong(threadId), statement.getText(snippet), (int) statement.getLong(date), statement.getLong(read) != 0, statement.getText(title), statement.getText(photoUri), statement.getLong(isGroup) != 0, statement.getText(phoneNumber), statement.getLong(isScheduled) != 0, statement.getLong(usesCustomTitle) != 0, statement.getLong(archived) != 0, (int) statement.getLong(unreadCount)));
            }
            return list;
        } finally {
            // Runs even when binding or reading throws, so the prepared statement is never left
            // open.
            statement.close();
        }
    }
}
