/*
 * Robolectric tests of the archive, the recycle bin and the main conversation list. Each test
 * seeds the telephony provider through insertSms, and seeds the app's database through off, which
 * runs the work on a fresh thread. Menu items and adapter actions drive the screens. waitFor polls
 * because the results arrive after the action returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.fossify.messages.R;
import org.fossify.messages.activities.ArchivedConversationsActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.RecycleBinConversationsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArchiveAndRecycleBinTest {
    // J9: the archive screen lists an archived conversation; emptying the archive deletes it from
    // the telephony provider and the app's database, and the screen shows its placeholder.
    @Test
    public void archiveListsAndEmpties() throws Exception {
        StandIns.register();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Inserts one received SMS (type 1). threadOf reads back the thread id the provider
        // assigned, so the conversation in the database matches it.
        long threadId = threadOf(resolver, insertSms(resolver, "Kept aside", 1700000000000L));
        ConversationsDao conversations = ContextHelpers.getMessagesDB(RuntimeEnvironment.getApplication()).conversationsDao();
        // The SMS date is in milliseconds and the conversation's date is in seconds: 1700000000000
        // / 1000 = 1700000000. The eleventh argument is true here and in the unarchive test, and
        // false in the recycle-bin test.
        off(() -> conversations.insertOrUpdate(new ConversationItem(threadId, "Kept aside", 1700000000, true, "+15550100", "", false, "+15550100", false, false, true, 0)));

        ArchivedConversationsActivity activity = Robolectric.buildActivity(ArchivedConversationsActivity.class).setup().get();
        // The list loads after setup returns, so the count is polled.
        waitFor(() -> activity.getConversationsAdapter().getItemCount() == 1);
        assertEquals("Kept aside", ((ConversationItem) activity.getConversationsAdapter().getItem(0)).snippet);

        // The menu item opens a confirmation dialog, which the next line confirms with its
        // positive button.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.empty_archive, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getBinding().placeholder.getVisibility() == View.VISIBLE);
        // The app's database must hold no archived conversation; it is read off the main thread.
        assertTrue(off(conversations::getArchivedConversations).isEmpty());
        try (Cursor sms = resolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            // The provider held a single SMS, so a count of 0 shows that it was deleted there too.
            assertEquals(0, sms.getCount());
        }
    }

    // J10: the start purges recycle-bin messages older than 30 days; the main menu opens the
    // recycle bin, which lists the conversation of the newer one, and restoring it empties the bin.
    @Test
    public void recycleBinPurgesListsAndRestores() throws Exception {
        StandIns.register();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        // Two SMS whose dates are 600000 ms apart (1700000600000 - 1700000000000), both from the
        // same address; the conversation uses the thread of the recent one.
        Uri old = insertSms(resolver, "Deleted long ago", 1700000000000L);
        Uri recent = insertSms(resolver, "Deleted today", 1700000600000L);
        long threadId = threadOf(resolver, recent);
        MessageBatch messages = ContextHelpers.getMessagesDB(app).messagesDao();
        // Each pair is a message id and the time it went to the bin. For the old message that is
        // 31 days before now (31 * 24 * 3600 * 1000 = 2678400000 ms); for the recent one it is
        // now.
        long now = System.currentTimeMillis();
        long[][] binned = {{Long.parseLong(old.getLastPathSegment()), now - 31L * 24 * 3600 * 1000}, {Long.parseLong(recent.getLastPathSegment()), now}};
        off(() -> {
            ContextHelpers.getMessagesDB(app).conversationsDao().insertOrUpdate(new ConversationItem(threadId, "Deleted today", 1700000600, true, "+15550100", "", false, "+15550100", false, false, false, 0));
            for (long[] entry : binned) {
                // The body is picked by comparing with the old id, so each binned message keeps
                // the text of its SMS.
                messages.put(new CardItem(entry[0], entry[0] == binned[0][0] ? "Deleted long ago" : "Deleted today", 1, -1, new ArrayList(), 1700000000, true, threadId, false, null, "+15550100", "", "", 0, false));
                // Each message is stored in the app's database first; then a blocking Room call
                // runs DispatchLambda kind 19 with that message's TrashEntry.
                DBUtil.performBlocking(messages.database, false, true, new DispatchLambda(messages, new TrashEntry(entry[0], entry[1]), (byte) 19));
            }
            return null;
        });
        // commit writes synchronously, so the setting is in place before MainActivity reads it.
        ContextHelpers.getConfig(app).prefs.edit().putBoolean("use_recycle_bin", true).commit();
        // The app holds the SMS role and the read permissions, so the main screen starts as the
        // default SMS app with read access.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The old message disappearing from the database shows that the purge at start-up has run;
        // the recent one, binned 0 days ago, stays.
        waitFor(() -> off(() -> messages.getMessage(binned[0][0])) == null);
        main.getBinding().mainMenu.toolbar.getMenu().performIdentifierAction(R.id.show_recycle_bin, 0);
        // The recycle bin is built from the intent the main screen started, not from a fresh one.
        Intent opened = shadowOf(main).getNextStartedActivity();
        RecycleBinConversationsActivity bin = Robolectric.buildActivity(RecycleBinConversationsActivity.class, opened).setup().get();
        waitFor(() -> bin.getConversationsAdapter().getItemCount() == 1);
        assertEquals("Deleted today", ((ConversationItem) bin.getConversationsAdapter().getItem(0)).snippet);

        // Selects the only item and runs the adapter's restore action directly.
        bin.getConversationsAdapter().setSelected(0, true, true);
        bin.getConversationsAdapter().onActionItemClicked(R.id.restore);
        waitFor(() -> bin.getConversationsAdapter().getItemCount() == 0);
        // The bin's count, read off the main thread through SwitchFunction(-1), must be 0 after
        // the restore.
        assertEquals(0, (int) off(() -> (Integer) DBUtil.performBlocking(messages.database, true, false, new SwitchFunction((byte) -1))));
        try (Cursor sms = resolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            // Of the two SMS, only the restored one remains in the provider; the purged one is
            // gone.
            assertEquals(1, sms.getCount());
        }
    }

    // J9 and J1: a conversation unarchived in the archive screen is in the main list on the way
    // back.
    @Test
    public void unarchivedConversationIsBackInTheMainList() throws Exception {
        StandIns.register();
        android.app.Application app = RuntimeEnvironment.getApplication();
        long threadId = threadOf(app.getContentResolver(), insertSms(app.getContentResolver(), "Kept aside", 1700000000000L));
        off(() -> ContextHelpers.getMessagesDB(app).conversationsDao().insertOrUpdate(new ConversationItem(threadId, "Kept aside", 1700000000, true, "+15550100", "", false, "+15550100", false, false, true, 0)));
        // StandIns.startMain returns the controller, so the test can stop the main screen and
        // later restart it.
        ActivityController<MainActivity> controller = StandIns.startMain();
        MainActivity main = controller.get();
        // The placeholder shows because the only conversation is archived.
        waitFor(() -> main.getBinding().noConversationsPlaceholder.getVisibility() == View.VISIBLE);

        main.getBinding().mainMenu.toolbar.getMenu().performIdentifierAction(R.id.show_archived, 0);
        // The main screen is paused and stopped as when another activity covers it, so the restart
        // below takes the return path.
        controller.pause().stop();
        ArchivedConversationsActivity archive = Robolectric.buildActivity(ArchivedConversationsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> archive.getConversationsAdapter().getItemCount() == 1);
        archive.getConversationsAdapter().setSelected(0, true, true);
        archive.getConversationsAdapter().onActionItemClicked(R.id.unarchive);
        waitFor(() -> archive.getConversationsAdapter().getItemCount() == 0);
        // Restarting and resuming the same main activity returns to it; the list must then reload
        // and show the unarchived conversation.
        controller.restart().resume();
        waitFor(() -> main.getBinding().conversationsList.getAdapter().getItemCount() == 1);
    }

    /**
     * Inserts a received SMS (type 1) from a fixed number and returns the provider's URI for the
     * new row.
     */
    private static Uri insertSms(ContentResolver resolver, String body, long date) {
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550100");
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        return resolver.insert(Telephony.Sms.CONTENT_URI, sms);
    }

    /**
     * The query on the row URI returns that single row, and thread_id is the provider's thread for
     * it.
     */
    private static long threadOf(ContentResolver resolver, Uri sms) {
        try (Cursor cursor = resolver.query(sms, new String[]{"thread_id"}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** The value, read off the main thread, where the app's database refuses to be read. */
    private static <T> T off(java.util.concurrent.Callable<T> read) {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(read);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls up to 50 times, 100 ms apart (about 5 seconds), and drains the main looper each time
     * so that posted results are delivered. The final assert fails the test if the condition never
     * became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
