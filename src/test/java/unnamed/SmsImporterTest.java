/*
 * Robolectric tests for SmsImporter: one feeds it an in-memory XML backup and reads the telephony
 * provider back, the other drives the import through SettingsActivity's picker and checks that
 * MainActivity lists the message after the user returns. Both call StandIns.register first so the
 * telephony provider starts empty and the messages database is reopened. The second test follows
 * the real activity order: main is paused and stopped while settings runs, settings is destroyed,
 * then main restarts and resumes, which is when it is expected to reload. waitFor bridges work
 * that finishes outside the main looper by polling with sleeps and idles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.database.Cursor;
import android.provider.Telephony;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.nio.charset.StandardCharsets;

import org.fossify.messages.R;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SmsImporterTest {
    // J14: an XML backup's SMS go into the telephony provider; its other elements are passed over.
    @Test
    public void xmlBackupImportsItsSms() {
        StandIns.register();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>\n<smses count=\"3\">"
                + "<sms address=\"+15550100\" body=\"Hello\" date=\"1700000000000\" locked=\"0\" read=\"1\" status=\"-1\" type=\"1\" />"
                + "<mms date=\"1700000001\"><parts><part seq=\"0\" /></parts></mms>"
                + "<sms address=\"+15550101\" body=\"Bye\" date=\"1700000002000\" locked=\"0\" read=\"0\" status=\"-1\" type=\"2\" />"
                + "</smses>";
        SmsImporter importer = new SmsImporter(activity);
        importer.importFrom(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        // size counts only sms elements: the backup has three children, but the mms one is passed
        // over, giving 2.
        assertEquals(2, importer.size);
        // The skipped mms element does not count as an error.
        assertEquals(0, importer.errorCount);
        // Sorting by date fixes the order: 1700000000000 sorts before 1700000002000, so the Hello
        // row comes first.
        try (Cursor cursor = activity.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"address", "body", "type"}, null, null, "date")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("+15550100", cursor.getString(0));
            assertEquals("Hello", cursor.getString(1));
            cursor.moveToNext();
            assertEquals("Bye", cursor.getString(1));
            // The type column keeps the backup's type attribute as given, 2 for the second
            // message.
            assertEquals(2, cursor.getInt(2));
        }
    }

    // J14 and J1: a backup imported from the settings screen is in the main list on the way back.
    @Test
    public void importFromSettingsShowsInTheMainList() throws Exception {
        StandIns.register();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A real temp file is needed because the picker result handed to settings is a file URI.
        File backup = File.createTempFile("backup", ".xml");
        Files.writeString(backup.toPath(), "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>\n<smses count=\"1\">"
                + "<sms address=\"+15550100\" body=\"Imported\" date=\"1700000000000\" locked=\"0\" read=\"1\" status=\"-1\" type=\"1\" /></smses>");
        // startMain grants the SMS role and read permissions, so the main screen loads
        // conversations instead of asking for them.
        ActivityController<MainActivity> controller = StandIns.startMain();
        MainActivity main = controller.get();
        // With an empty provider, the visible placeholder marks the first load as finished, so the
        // later item count cannot come from that load.
        waitFor(() -> main.getBinding().noConversationsPlaceholder.getVisibility() == View.VISIBLE);

        // The menu item only records a started intent; the test stops main itself and builds
        // SettingsActivity from that intent, as the system would.
        main.getBinding().mainMenu.toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        controller.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settings.get().getBinding().settingsImportMessagesHolder.performClick();
        // The import row launches a picker for a result; the test answers it with the temp file's
        // URI.
        Intent picker = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        shadowOf(settings.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        // Destroying settings and then restarting and resuming main mirrors going back, and the
        // restart is what gives main the chance to reload its list.
        settings.pause().stop().destroy();
        controller.restart().resume();
        // Exactly one conversation is expected, since the backup holds a single sms.
        waitFor(() -> main.getBinding().conversationsList.getAdapter() != null && main.getBinding().conversationsList.getAdapter().getItemCount() == 1);
    }

    /**
     * Polls up to 50 times at 100 ms, idling the main looper between checks, then asserts once
     * more so a timeout fails with the condition still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
