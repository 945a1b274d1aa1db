/*
 * Draft DAO over a RoomDatabase; every call blocks through DBUtil.performBlocking, with reads
 * marked read-only and writes run in a transaction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Reads and deletes the draft of a thread in the drafts table, through ThreadDatabaseAction.
 */
public final class DraftsDao {
    public final RoomDatabase database;

    public DraftsDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Read-only and outside a transaction, with the query in ThreadDatabaseAction kind 7; the
     * calling thread waits until it is done.
     */
    public final DraftMessage getDraftById(long threadId) {
        return (DraftMessage) DBUtil.performBlocking(database, true, false, new ThreadDatabaseAction(threadId, (byte) 7));
    }

    /**
     * Returns the number of drafts deleted.
     */
    public final int delete(long threadId) {
        // Writable and inside a transaction; the boxed count is unboxed here.
        return (Integer) DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 6));
    }

    /** Every draft, in the table's order. */
    public final ArrayList<DraftMessage> getAllDrafts() {
        // Read-only with no transaction; an empty table gives an empty list, never null.
        return (ArrayList<DraftMessage>) DBUtil.performBlocking(database, true, false, connection -> {
            ArrayList<DraftMessage> drafts = new ArrayList<>();
            // try-with-resources closes the statement even when a step throws.
            try (SQLiteStatement statement = connection.prepare("SELECT thread_id, body, date FROM drafts")) {
                while (statement.step()) {
                    // Column indexes 0 to 2 follow the SELECT list, and date goes into timestamp.
                    drafts.add(new DraftMessage(statement.getLong(0), statement.getText(1), statement.getLong(2)));
                }
            }
            return drafts;
        });
    }

    /** Stores the thread's draft, replacing its older one. */
    public final void insertOrUpdate(DraftMessage draft) {
        // Runs in a writable transaction, with DispatchLambda kind 13 given this DAO and the
        // draft.
        DBUtil.performBlocking(database, false, true, new DispatchLambda(this, draft, (byte) 13));
    }

    /**
     * One adapter per DAO, created together with the DAO.
     */
    public final DraftInsertAdapter insertAdapter = new DraftInsertAdapter();
}
