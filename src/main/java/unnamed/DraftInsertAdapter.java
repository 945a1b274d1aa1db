/*
 * Room insert adapter for drafts: createQuery gives the statement, and bind fills its three
 * placeholders from one DraftMessage.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The drafts table's insert: a thread's draft, replacing its older one.
 */
public final class DraftInsertAdapter extends EntityInsertAdapter {
    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `drafts` (`thread_id`,`body`,`date`) VALUES (?,?,?)";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        DraftMessage draft = (DraftMessage) entity;
        statement.bindLong(1, draft.threadId);
        statement.bindText(2, draft.body);
        statement.bindLong(3, draft.timestamp);
    }

    /** Inserts the draft and returns its row id. */
    public final long insert(SQLiteConnection connection, DraftMessage draft) {
        // With OR REPLACE, an existing row that clashes on a unique key is deleted and the new one
        // inserted, so the id returned is the new row's.
        return insertAndReturnId(connection, draft);
    }
}
