/*
 * Restores backed-up messages through the platform ContentResolver. An SMS is a single insert. An
 * MMS takes a chain of inserts: first the message row, to obtain its id, then one address row and
 * one part row per entry under that id. Part payloads arrive as Base64 text and are decoded and
 * streamed into each stored part.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Base64;

import java.io.OutputStream;
import java.util.HashSet;

/**
 * Writes messages into the telephony provider. Kind 1: the messages of a backup file.
 */
public final class MessagesWriter {
    public final Context context;
    public final byte kind;

    public MessagesWriter(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Stores the SMS in its box; the provider puts it in the thread of its address. */
    public final void insertMessage(SmsBackup sms) {
        context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms.toContentValues());
    }

    /** Stores the MMS in the thread of its addresses, with its addresses and its parts. */
    public final void insertMessage(MmsBackup mms) throws java.io.IOException {
        // A set, so an address listed twice counts once toward the thread's recipients.
        HashSet<String> recipients = new HashSet<>();
        for (AddressInfo address : mms.addresses) {
            // Null and insert-address-token addresses are kept out of the thread lookup, yet they
            // still get address rows below.
            if (address.address != null && !address.address.equals("insert-address-token")) {
                recipients.add(address.address);
            }
        }
        ContentValues values = mms.toContentValues();
        values.put("thread_id", Telephony.Threads.getOrCreateThreadId(context, recipients));
        Uri message = context.getContentResolver().insert(Telephony.Mms.CONTENT_URI, values);
        // The new row's id is the last segment of the returned URI, and every address row and part
        // row below points at it.
        String id = message.getLastPathSegment();
        for (AddressInfo address : mms.addresses) {
            ContentValues row = new ContentValues();
            row.put("msg_id", id);
            row.put("address", address.address);
            row.put("type", address.type);
            row.put("charset", address.charset);
            context.getContentResolver().insert(Uri.parse("content://mms/" + id + "/addr"), row);
        }
        for (MmsPart part : mms.parts) {
            ContentValues row = part.toContentValues();
            row.put("mid", id);
            Uri stored = context.getContentResolver().insert(Uri.parse("content://mms/" + id + "/part"), row);
            // The part's twelfth component holds Base64 text. A part without it, or whose insert
            // returned no URI, gets a row but no payload.
            String data = part.component12();
            if (data != null && stored != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(stored)) {
                    out.write(Base64.decode(data, Base64.DEFAULT));
                }
            }
        }
    }
}
