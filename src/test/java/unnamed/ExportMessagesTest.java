/*
 * Exports the telephony provider's messages from the settings screen and reads the written file
 * back. One SMS and one MMS with a plain-text part are inserted. The test then clicks the export
 * row, confirms its dialog and answers the create-document picker with a file URI in the app's
 * files directory. After the dialog closes, the file is decoded with kotlinx.serialization as a
 * list of BackupRecord.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

import org.fossify.messages.activities.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExportMessagesTest {
    // J13: the settings screen's export row, its dialog's OK and the picked file: the telephony
    // provider's SMS and MMS are written as the JSON backup list that the import reads.
    @Test
    public void exportWritesTheMessagesIntoThePickedFile() throws Exception {
        StandIns.register();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550100");
        sms.put("body", "Hello there");
        // SMS dates in the telephony provider are milliseconds, while the MMS date below is in
        // seconds.
        sms.put("date", 1700000000000L);
        sms.put("type", 1);
        activity.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        ContentValues mms = new ContentValues();
        mms.put("date", 1700000001L);
        mms.put("msg_box", 1);
        mms.put("m_type", 132);
        Uri mmsUri = activity.getContentResolver().insert(Telephony.Mms.CONTENT_URI, mms);
        ContentValues part = new ContentValues();
        part.put("ct", "text/plain");
        part.put("text", "Picture caption");
        // MMS parts live under the message's own URI plus "/part", so this text part belongs to
        // the MMS just inserted.
        activity.getContentResolver().insert(Uri.parse(mmsUri + "/part"), part);

        activity.getBinding().settingsExportMessagesHolder.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's OK starts a document picker for result rather than writing at once.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // The file takes the name the picker intent suggests in EXTRA_TITLE, inside the app's
        // files directory.
        File file = new File(activity.getFilesDir(), picker.getStringExtra(Intent.EXTRA_TITLE));
        // Handing back a file: URI as the picked document makes the export write to a file the
        // test can open.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The dialog stays up while the export runs, so this polls up to 100 times at 50 ms, about
        // 5 seconds, for it to close.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(dialog.isShowing());
        List records;
        try (FileInputStream in = new FileInputStream(file)) {
            // Decoded with the same list serializer the import reads, so a mismatch in format
            // fails here.
            records = (List) JvmStreamsKt.decodeFromStream(Json.Default, BuiltinSerializersKt.ListSerializer(BackupRecord.Companion.serializer()), in);
        }
        // The SMS record comes first and the MMS second.
        assertEquals(2, records.size());
        assertEquals("Hello there", ((SmsBackup) records.get(0)).toContentValues().getAsString("body"));
        assertEquals("Picture caption", ((MmsBackup) records.get(1)).parts.get(0).toContentValues().getAsString("text"));
    }
}
