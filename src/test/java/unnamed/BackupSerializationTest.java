/*
 * Encodes an SmsBackup and an MmsPart with kotlinx.serialization's default Json, decodes them
 * back, and expects equal objects. It also checks which columns their content-values forms carry.
 * A second case shows that an SMS entry missing required fields is rejected with
 * MissingFieldException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackupSerializationTest {
    // J13/J14: an SMS backup entry and an MMS part go to JSON under their column names and back.
    @Test
    public void backupEntriesRoundTripThroughJson() {
        SmsBackup sms = new SmsBackup(1L, "555", null, 10L, 9L, 0, null, 1, -1, 2, null);
        String json = Json.Default.encodeToString(SmsBackupSerializer.INSTANCE, sms);
        // The JSON itself is the failure message, so a mismatch shows what was produced. Keys must
        // be column names such as date_sent, and backupType must not appear at all.
        assertTrue(json, json.contains("\"date_sent\":9") && json.contains("\"address\":\"555\"") && !json.contains("backupType"));
        assertEquals(sms, Json.Default.decodeFromString(SmsBackupSerializer.INSTANCE, json));
        // The type value 2 given to the constructor comes back under the "type" column.
        assertEquals(2, sms.toContentValues().getAsInteger("type").intValue());

        MmsPart part = new MmsPart(null, "106", null, null, "image/png", null, null, "a.png", null, 0, null, "AAEC");
        String partJson = Json.Default.encodeToString(MmsPartSerializer.INSTANCE, part);
        assertEquals(part, Json.Default.decodeFromString(MmsPartSerializer.INSTANCE, partJson));
        // With an image/png content type, the part counts as media.
        assertTrue(part.isMedia());
        // The part's content values must hold no "data" key.
        assertFalse(part.toContentValues().containsKey("data"));
    }

    @Test(expected = MissingFieldException.class)
    public void smsWithoutRequiredFieldIsRejected() {
        // Only sub_id and address are present, so decoding must throw before any object is built.
        Json.Default.decodeFromString(SmsBackupSerializer.INSTANCE, "{\"sub_id\":1,\"address\":\"5\"}");
    }
}
