/*
 * Checks the Room-backed messages database through its DAOs under Robolectric. Each test first
 * writes rows with raw SQL inside one blocking connection, then reads, archives or deletes them
 * through ConversationsDao and DraftsDao. Every database call goes through onWorker, which runs it
 * on a separate thread and waits for it, so the calls leave the test's own thread while their
 * results and exceptions still come back in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.fossify.messages.databases.MessagesDatabase_Impl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesDatabaseTest {
    // J2/J4/J9: the messages database opens with its schema, and the DAOs archive a conversation,
    // read it back and drop its draft.
    @Test
    public void daosArchiveConversationsAndDropDrafts() throws Exception {
        MessagesDatabase_Impl db = ContextHelpers.getMessagesDB(RuntimeEnvironment.getApplication());
        // The two flags ask for a writable connection inside a transaction, so both inserts are
        // committed together before any DAO reads them.
        onWorker(() -> DBUtil.performBlocking(db, false, true, connection -> {
            // The values are positional, so this insert depends on the conversations table's
            // column order; thread id 7 is bound as the first column and matches the draft's id
            // and the lookups below.
            try (SQLiteStatement insert = connection.prepare("INSERT INTO conversations VALUES (?, 'hi', 5, 0, 'Ann', '', 0, '123', 0, 0, 0, 1)")) {
                insert.bindLong(1, 7);
                insert.step();
            }
            try (SQLiteStatement insert = connection.prepare("INSERT INTO drafts VALUES (?, 'draft', 1000)")) {
                insert.bindLong(1, 7);
                insert.step();
            }
            return null;
        }));

        ConversationsDao conversations = db.conversationsDao();
        // Thread 7 is read before archiving, so the later assertTrue shows that moveToArchive
        // changed the flag rather than the insert having set it.
        assertFalse(onWorker(() -> conversations.getConversationWithThreadId(7)).isArchived);
        onWorker(() -> {
            conversations.moveToArchive(7);
            return null;
        });
        ConversationItem archived = onWorker(() -> conversations.getConversationWithThreadId(7));
        assertTrue(archived.isArchived);
        assertEquals("Ann", archived.title);
        // Thread 8 was never inserted, so the DAO must return null rather than throw.
        assertNull(onWorker(() -> conversations.getConversationWithThreadId(8)));

        DraftsDao drafts = db.draftsDao();
        assertEquals("draft", onWorker(() -> drafts.getDraftById(7)).body);
        // delete returns the number of rows removed; 1 shows that only the draft keyed by thread 7
        // matched.
        assertEquals(1, (int) onWorker(() -> drafts.delete(7)));
        assertNull(onWorker(() -> drafts.getDraftById(7)));
    }

    // J1/J9: the main list reads the conversations not archived, each with the body of its newest
    // message outside the recycle bin as its snippet; the archive reads the others.
    @Test
    public void listsTakeTheNewestSnippetOutsideTheRecycleBin() throws Exception {
        MessagesDatabase_Impl db = ContextHelpers.getMessagesDB(RuntimeEnvironment.getApplication());
        onWorker(() -> DBUtil.performBlocking(db, false, true, connection -> {
            // Thread 21 must appear in the main list and thread 22 in the archive. Messages 1 and
            // 2 both belong to thread 21, and message 2 is also listed in recycle_bin_messages.
            for (String sql : new String[] {
                    "INSERT INTO conversations VALUES (21, 'old', 5, 0, 'Ann', '', 0, '123', 0, 0, 0, 1)",
                    "INSERT INTO conversations VALUES (22, 'kept', 5, 0, 'Bob', '', 0, '456', 0, 0, 1, 0)",
                    "INSERT INTO messages VALUES (1, 'first', 1, -1, '[]', 10, 1, 21, 0, NULL, '', '', '', 0, 0)",
                    "INSERT INTO messages VALUES (2, 'binned', 1, -1, '[]', 20, 1, 21, 0, NULL, '', '', '', 0, 0)",
                    "INSERT INTO recycle_bin_messages VALUES (2, 30)"}) {
                try (SQLiteStatement statement = connection.prepare(sql)) {
                    statement.step();
                }
            }
            return null;
        }));

        ConversationsDao conversations = db.conversationsDao();
        java.util.List<ConversationItem> main = onWorker(conversations::getNonArchived);
        // The stored snippet of thread 21 is 'old', but the list derives it from the newest
        // message outside the recycle bin: 'binned' is excluded, so 'first' is expected.
        assertEquals("first", byThread(main, 21).snippet);
        assertNull(byThread(main, 22));
        java.util.List<ConversationItem> archived = onWorker(conversations::getArchivedConversations);
        // Thread 22 has no messages, so its snippet stays the stored value 'kept'.
        assertEquals("kept", byThread(archived, 22).snippet);
        assertNull(byThread(archived, 21));
    }

    /**
     * Linear scan that returns the first item with the thread id, or null when none matches, which
     * lets the tests assert that a thread is absent.
     */
    private static ConversationItem byThread(java.util.List<ConversationItem> items, long threadId) {
        for (ConversationItem item : items) {
            if (item.threadId == threadId) {
                return item;
            }
        }
        return null;
    }

    /**
     * get blocks until the task ends and rethrows any failure wrapped in an ExecutionException, so
     * a failing DAO call fails the test.
     */
    private static <T> T onWorker(Callable<T> task) throws Exception {
        return Executors.newSingleThreadExecutor().submit(task).get();
    }
}
