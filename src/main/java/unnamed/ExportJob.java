/*
 * Collects the device's SMS and MMS messages from the telephony provider into a list of backup
 * records and hands the list to a callback. exportMessages runs the SMS query first and then walks
 * the MMS table. For each message, readMms issues two further queries, one for its addresses and
 * one for its parts, and reads a media part's file through readData as Base64. When both flags are
 * false, the callback still runs, with an empty list.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the telephony provider's messages into backup records for the export (MultiActionTask kind
 * 17): the SMS rows, then each MMS with its addresses and its parts, a media part's file as Base64
 * in its data. kind and flag are what the export was made with.
 */
public final class ExportJob {
    public final Context context;
    public final byte kind;
    public final boolean flag;

    public ExportJob(Context context, byte kind, boolean flag) {
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    /** Hands the callback the list of SmsBackup and MmsBackup records that the settings ask for. */
    public final void exportMessages(boolean sms, boolean mms, Function1 callback) {
        ArrayList<BackupRecord> records = new ArrayList<>();
        if (sms) {
            String[] projection = {"sub_id", "address", "body", "date", "date_sent", "locked", "protocol", "read", "status", "type", "service_center"};
            AndroidUtils.queryCursor(context, Telephony.Sms.CONTENT_URI, projection, null, null, true, new ContactCursorMapper(records, (byte) 4), 0);
        }
        if (mms) {
            String[] projection = {"_id", "creator", "ct_t", "d_rpt", "date", "date_sent", "locked", "m_type", "msg_box", "read", "rr", "seen", "text_only", "st", "sub", "sub_cs", "sub_id", "tr_id"};
            // A failure anywhere in the MMS pass, including inside readMms, shows an error toast
            // and ends the pass; records already read stay in the list and the callback still
            // runs.
            try (Cursor cursor = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, projection, null, null, null)) {
                // A null cursor, which the resolver may return, simply skips the loop.
                while (cursor != null && cursor.moveToNext()) {
                    records.add(readMms(cursor));
                }
            } catch (Exception e) {
                AndroidUtils.showErrorToast(context, e);
            }
        }
        callback.invoke(records);
    }

    private MmsBackup readMms(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        ArrayList<AddressInfo> addresses = new ArrayList<>();
        AndroidUtils.queryCursor(context, Uri.parse("content://mms/" + id + "/addr"), new String[]{"address", "type", "charset"}, null, null, true, new ContactCursorMapper(addresses, (byte) 5), 0);
        ArrayList<MmsPart> parts = new ArrayList<>();
        String[] partColumns = {"_id", "cd", "chset", "cid", "cl", "ct", "ctt_s", "ctt_t", "fn", "name", "seq", "text"};
        // Parts are matched to the message through the mid column, with the id bound as a string
        // argument.
        try (Cursor part = context.getContentResolver().query(Uri.parse("content://mms/part"), partColumns, "mid = ?", new String[]{String.valueOf(id)}, null)) {
            while (part != null && part.moveToNext()) {
                String[] texts = new String[partColumns.length];
                // Starting at 1 leaves texts[0] null, because column 0 is the part id, which is
                // read as a long below to build the file uri.
                for (int i = 1; i < texts.length; i++) {
                    texts[i] = part.getString(i);
                }
                // Column 10 is seq, passed to MmsPart as an int rather than as text.
                int seq = part.getInt(10);
                MmsPart read = new MmsPart(texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], texts[8], texts[9], seq, texts[11], null);
                // The part is first built with null data so that isMedia can decide whether its
                // file must be read; only then is a second record built with the Base64 text.
                if (read.isMedia()) {
                    String data = readData(Uri.parse("content://mms/part/" + part.getLong(0)));
                    read = new MmsPart(texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], texts[8], texts[9], seq, texts[11], data);
                }
                parts.add(read);
            }
        }
        return new MmsBackup(text(cursor, "creator"), text(cursor, "ct_t"), number(cursor, "d_rpt"), cursor.getLong(cursor.getColumnIndexOrThrow("date")), cursor.getLong(cursor.getColumnIndexOrThrow("date_sent")), number(cursor, "locked"), number(cursor, "m_type"), number(cursor, "msg_box"), number(cursor, "read"), number(cursor, "rr"), number(cursor, "seen"), number(cursor, "text_only"), number(cursor, "st"), text(cursor, "sub"), number(cursor, "sub_cs"), cursor.getLong(cursor.getColumnIndexOrThrow("sub_id")), text(cursor, "tr_id"), addresses, parts);
    }

    /** The part's file as Base64, or null when it cannot be read. */
    private String readData(Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the stream in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 on one line with no newlines; for example, 3 bytes become 4
            // characters.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any read failure yields null, so the part is still exported, without data, instead
            // of ending the MMS pass.
            return null;
        }
    }

    /**
     * Looks a column up by name and throws IllegalArgumentException when the projection lacks it.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Small integer columns such as locked or read come back as int; readMms reads the date and
     * sub_id columns as long instead.
     */
    private static int number(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
