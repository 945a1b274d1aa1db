/*
 * Runs MainActivity against SMS rows inserted into the telephony provider, with the SMS role held
 * and read permissions granted, and drives the selection-mode menu. Each case inserts rows and
 * waits for the conversations adapter to show them. It then long-presses a row to get the
 * action-mode menu and fires menu items by id. All waiting goes through waitFor, which polls a
 * condition while idling the main looper. The recycle-bin case keeps MainActivity's controller so
 * it can be stopped and restarted around the bin screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.Telephony;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.fossify.messages.R;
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
public class ConversationActionsTest {
    // J2: a long press on a row of the main list starts the selection mode with its menu; the
    // archived conversation leaves the list and is archived in the app's database, and the pinned
    // one moves to the top of the list (J1's order).
    @Test
    public void archivesAndPinsFromTheSelectionMenu() throws Exception {
        StandIns.register();
        Application app = RuntimeEnvironment.getApplication();
        // Dates 100000 ms apart give a newest-first order of Newest, Middle, Oldest.
        insertSms(app, "+15550101", "Oldest", 1700000000000L);
        insertSms(app, "+15550102", "Middle", 1700000100000L);
        insertSms(app, "+15550103", "Newest", 1700000200000L);
        // The role is made available and then held, so the app is seen as the default SMS app.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The adapter is set only once loading finishes, so the wait is for it to exist and show
        // all three rows.
        waitFor(() -> adapter(main) != null && adapter(main).getItemCount() == 3);
        ConversationsAdapter adapter = adapter(main);
        // Position 0 holds the latest message, the "Newest" row.
        ConversationItem newest = (ConversationItem) adapter.getItem(0);
        assertEquals("Newest", newest.snippet);

        Menu menu = longPress(main, 0);
        assertTrue(menu.findItem(R.id.cab_archive).isVisible());
        // Nothing is pinned yet, so the menu hides unpin.
        assertFalse(menu.findItem(R.id.cab_unpin_conversation).isVisible());
        menu.performIdentifierAction(R.id.cab_archive, 0);
        // Both conditions are waited for: the archived row is gone and the selection mode has
        // ended.
        waitFor(() -> adapter.getItemCount() == 2 && adapter.actionMode == null);
        ConversationsDao conversations = ContextHelpers.getMessagesDB(app).conversationsDao();
        // The DAO read runs through off, on a separate thread, and its first archived conversation
        // must be the one archived.
        assertEquals(newest.threadId, off(conversations::getArchivedConversations).get(0).threadId);

        // After the archive, position 0 is Middle and 1 is Oldest. Pinning Oldest must move it
        // above Middle.
        longPress(main, 1).performIdentifierAction(R.id.cab_pin_conversation, 0);
        waitFor(() -> "Oldest".equals(((ConversationItem) adapter.getItem(0)).snippet));
        assertEquals(2, adapter.getItemCount());
    }

    // J2 and J10: with the recycle bin on, the selection's Delete asks in the recycle bin's words
    // and moves the conversation's messages there: it leaves the list for the recycle-bin screen,
    // and once restored there it is back in the list on the way back.
    @Test
    public void deletesIntoTheRecycleBinAndRestores() throws Exception {
        StandIns.register();
        Application app = RuntimeEnvironment.getApplication();
        insertSms(app, "+15550101", "Binned", 1700000000000L);
        // Committed before MainActivity starts, so Delete takes the recycle-bin path.
        ContextHelpers.getConfig(app).prefs.edit().putBoolean("use_recycle_bin", true).commit();
        // The controller is kept so MainActivity can be paused, stopped and restarted later.
        ActivityController<MainActivity> controller = StandIns.startMain();
        MainActivity main = controller.get();
        waitFor(() -> adapter(main) != null && adapter(main).getItemCount() == 1);

        longPress(main, 0).performIdentifierAction(R.id.cab_delete, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog text must be the recycle-bin confirmation string filled with "1
        // conversation".
        assertEquals(app.getString(R.string.move_to_recycle_bin_confirmation, "1 conversation"), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> adapter(main).getItemCount() == 0);

        // The toolbar item starts the bin screen, and the shadow records the intent it uses.
        main.getBinding().mainMenu.toolbar.getMenu().performIdentifierAction(R.id.show_recycle_bin, 0);
        // MainActivity is paused and stopped as if the bin screen covered it, so the later restart
        // and resume make it reload.
        controller.pause().stop();
        // The bin screen is built from the exact intent MainActivity started.
        RecycleBinConversationsActivity bin = Robolectric.buildActivity(RecycleBinConversationsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> bin.getConversationsAdapter().getItemCount() == 1);
        // Row 0 is selected, and then the restore action runs on the selection.
        bin.getConversationsAdapter().setSelected(0, true, true);
        bin.getConversationsAdapter().onActionItemClicked(R.id.restore);
        waitFor(() -> bin.getConversationsAdapter().getItemCount() == 0);
        // Coming back must bring the restored conversation into the list again.
        controller.restart().resume();
        waitFor(() -> adapter(main).getItemCount() == 1);
    }

    private static ConversationsAdapter adapter(MainActivity main) {
        // Returns null until the list has an adapter, which is why callers check for null first.
        return (ConversationsAdapter) main.getBinding().conversationsList.getAdapter();
    }

    /** Long-presses the row at the position and returns the menu of the selection mode it starts. */
    private static Menu longPress(MainActivity main, int position) throws InterruptedException {
        // The row only exists after the list has loaded and laid out, so the wait is for its view
        // holder.
        waitFor(() -> main.getBinding().conversationsList.findViewHolderForAdapterPosition(position) != null);
        main.getBinding().conversationsList.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The selection is keyed by the item's hashCode, so the pressed row's item must be among
        // the selected keys.
        assertTrue(adapter(main).selectedKeys.contains(adapter(main).getItem(position).hashCode()));
        return adapter(main).actionMode.getMenu();
    }

    private static void insertSms(Application app, String address, String body, long date) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", 1);
        sms.put("read", 1);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
    }

    /**
     * Runs the read on a new thread and blocks until it returns. A failure comes back as an
     * ExecutionException from get.
     */
    private static <T> T off(Callable<T> read) throws Exception {
        FutureTask<T> task = new FutureTask<>(read);
        new Thread(task).start();
        return task.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 50 rounds of 100 ms each, idling the main looper so posted work runs between
        // checks.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the condition is still false after about five seconds.
        assertTrue(done.getAsBoolean());
    }
}
