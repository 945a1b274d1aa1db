/*
 * Room's database class. The open delegate creates and checks the schema, then calls
 * internalInitialize, which starts change tracking on the connection. Tracking and clearing cover
 * the same six tables. Each DAO is built lazily, at most once per database, behind a
 * double-checked lock.
 */
package org.fossify.messages.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

import unnamed.ConversationsDao;
import unnamed.DatabaseOpenDelegate;
import unnamed.DraftsDao;
import unnamed.MessageBatch;

/**
 * The app's Room database of conversations, attachments, messages, recycle-bin entries and drafts
 * (schema version 11, created and checked by DatabaseOpenDelegate), with its DAOs.
 */
public final class MessagesDatabase_Impl extends RoomDatabase {
    /**
     * Volatile, so a DAO built under the lock on one thread is seen fully built by another
     * thread's unlocked first check.
     */
    private volatile ConversationsDao conversationsDao;
    private volatile MessageBatch messagesDao;
    private volatile DraftsDao draftsDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean that no table is tracked through a shadow table and no view
        // depends on these tables.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "conversations", "attachments", "message_attachments", "messages", "recycle_bin_messages", "drafts");
    }

    @Override
    public void clearAllTables() {
        // Uses the same six tables as the tracker, so clearing empties every table the app keeps
        // here.
        performClear(false, "conversations", "attachments", "message_attachments", "messages", "recycle_bin_messages", "drafts");
    }

    /**
     * Called by the open delegate once the database is open.
     */
    public final void internalInitialize(SQLiteConnection connection) {
        // Hooks the invalidation tracker to the opened connection, so changes to the listed tables
        // can be reported to observers.
        internalInitInvalidationTracker(connection);
    }

    public final ConversationsDao conversationsDao() {
        if (conversationsDao == null) {
            synchronized (this) {
                // This second null check, made inside the lock, stops two threads that both saw
                // null from building two DAOs; the other getters work the same way.
                if (conversationsDao == null) {
                    conversationsDao = new ConversationsDao(this);
                }
            }
        }
        return conversationsDao;
    }

    public final MessageBatch messagesDao() {
        if (messagesDao == null) {
            synchronized (this) {
                if (messagesDao == null) {
                    messagesDao = new MessageBatch(this);
                }
            }
        }
        return messagesDao;
    }

    public final DraftsDao draftsDao() {
        if (draftsDao == null) {
            synchronized (this) {
                if (draftsDao == null) {
                    draftsDao = new DraftsDao(this);
                }
            }
        }
        return draftsDao;
    }
}
