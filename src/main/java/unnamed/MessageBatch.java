/*
 * Runs every read and write on the Room database through DBUtil.performBlocking, which blocks the
 * calling thread until the block finishes. Writes pass isReadOnly false and inTransaction true,
 * while reads pass the reverse. The numbered ThreadDatabaseAction kinds pick the batch operation
 * for an id or a thread id. put and the getters instead prepare their statements inline and close
 * them in finally. Messages go in through insertAdapter, which is built on the converters' Gson,
 * and come out through ExpiryFilter.readMessage with that same Gson.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import org.fossify.messages.models.MessageAttachment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Changes rows of the messages and recycle_bin_messages tables, through ThreadDatabaseAction.
 */
public final class MessageBatch {
    public final RoomDatabase database;
    /**
     * The single Gson created here is handed to insertAdapter for writes and read back from
     * payload for every row that is read, so one instance serves both directions.
     */
    public final ListenerHolder converters = new ListenerHolder(new Gson(), MessageAttachment.class, (byte) 0);

    public MessageBatch(RoomDatabase database) {
        this.database = database;
    }

    public final void markRead(long id) {
        // Each of these single calls runs in its own transaction; the byte kind chooses which
        // statement ThreadDatabaseAction runs for the id.
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(id, (byte) 8));
    }

    public final void markThreadRead(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 13));
    }

    public final void delete(long id) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(id, (byte) 10));
    }

    public final void deleteFromRecycleBin(long id) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(id, (byte) 9));
    }

    /**
     * Drops the thread's recycle-bin entries first: they are found through its messages.
     */
    public final void deleteThreadMessages(long threadId) {
        // These are two separate performBlocking calls and therefore two transactions: if the
        // second one throws, the first has already committed.
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 11));
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 12));
    }

    /** Stores the message, replacing the row of the same id. */
    public final void put(CardItem message) {
        // The statement is prepared on every call and closed in finally, so it is released even
        // when bind or step throws; that exception still reaches the caller.
        DBUtil.performBlocking(database, false, true, (Function1) connection -> {
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("INSERT OR REPLACE INTO `messages` (`id`,`body`,`type`,`status`,`participants`,`date`,`read`,`thread_id`,`is_mms`,`attachment`,`sender_phone_number`,`sender_name`,`sender_photo_uri`,`subscription_id`,`is_scheduled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                insertAdapter.bind(statement, message);
                // With INSERT OR REPLACE, putting a message of id 5 twice leaves a single row that
                // holds the second message's values.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    /** Stores the messages, each replacing the row of the same id. */
    public final void insertMessages(CardItem... messages) {
        // All the messages go through one performBlocking call, so they share one transaction.
        DBUtil.performBlocking(database, false, true, new DispatchLambda(this, messages, (byte) 20));
    }

    /** The ids of the messages in the recycle bin. */
    public final java.util.HashSet<Long> getRecycleBinIds() {
        // Read-only and outside a transaction; the set is never null and is empty when the table
        // has no rows, and because it is a set any repeated id collapses to one entry.
        return (java.util.HashSet<Long>) DBUtil.performBlocking(database, true, false, (Function1) connection -> {
            SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT id FROM recycle_bin_messages");
            try {
                java.util.HashSet<Long> ids = new java.util.HashSet<>();
                while (statement.step()) {
                    // Column 0 is id, the only column the query selects.
                    ids.add(statement.getLong(0));
                }
                return ids;
            } finally {
                statement.close();
            }
        });
    }

    /** The thread's scheduled messages, which only the app's messages table holds. */
    public final java.util.ArrayList<CardItem> getScheduledThreadMessages(long threadId) {
        return (java.util.ArrayList<CardItem>) DBUtil.performBlocking(database, true, false, (Function1) connection -> {
            // bindLong counts placeholders from 1, so index 1 fills the single ?; an empty list
            // comes back when the thread has no scheduled rows.
            SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT * FROM messages WHERE thread_id = ? AND is_scheduled = 1");
            try {
                statement.bindLong(1, threadId);
                java.util.ArrayList<CardItem> messages = new java.util.ArrayList<>();
                while (statement.step()) {
                    messages.add(ExpiryFilter.readMessage(statement, (Gson) converters.payload));
                }
                return messages;
            } finally {
                statement.close();
            }
        });
    }

    /** The stored message of this id, null when there is none. */
    public final CardItem getMessage(long id) {
        return (CardItem) DBUtil.performBlocking(database, true, false, (Function1) connection -> {
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT * FROM messages WHERE id = ?");
            try {
                statement.bindLong(1, id);
                // Only the first row, if there is one, is read; step returning false means no row
                // matched, and the result is then null.
                return statement.step() ? ExpiryFilter.readMessage(statement, (Gson) converters.payload) : null;
            } finally {
                statement.close();
            }
        });
    }

    /** Moves a message to the recycle bin: its row there, replacing an older one of that message. */
    public final EntityDeleteOrUpdateAdapter<TrashEntry> updateAdapter = new EntityDeleteOrUpdateAdapter<TrashEntry>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `recycle_bin_messages` (`id`,`deleted_ts`) VALUES (?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, TrashEntry entry) {
            // id fills the first ? and deletedTS the second, matching the column list; moving a
            // message there at time 100 and then at time 200 leaves one row whose deleted_ts is
            // 200.
            statement.bindLong(1, entry.id);
            statement.bindLong(2, entry.deletedTS);
        }
    };

    /**
     * Its initializer reads converters, and field initializers run in textual order, so this field
     * must stay declared after converters or it would receive null.
     */
    public final MessageStatements insertAdapter = new MessageStatements(converters);

    /** Takes the thread's messages out of the recycle bin. */
    public final void restoreThreadMessages(long threadId) {
        // This uses the same kind 11 as the first step of deleteThreadMessages, without the kind
        // 12 step that follows it there.
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 11));
    }
}
