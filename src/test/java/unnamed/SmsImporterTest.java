package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.provider.Telephony;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

        assertEquals(2, importer.size);
        assertEquals(0, importer.errorCount);
        try (Cursor cursor = activity.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"address", "body", "type"}, null, null, "date")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("+15550100", cursor.getString(0));
            assertEquals("Hello", cursor.getString(1));
            cursor.moveToNext();
            assertEquals("Bye", cursor.getString(1));
            assertEquals(2, cursor.getInt(2));
        }
    }
}
