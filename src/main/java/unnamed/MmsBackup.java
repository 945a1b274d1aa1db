/*
 * Holds one backed-up MMS as immutable values. The scalar fields map one-to-one onto pdu column
 * names in toContentValues, while the address and part lists are kept apart because they go into
 * their own tables. MessagesWriter inserts the scalar row first and then uses its id for the
 * lists. MmsBackupSerializer turns the same ContentValues into JSON keys.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * An MMS of a backup file: its pdu columns under their column names, its addresses and its parts.
 */
public final class MmsBackup extends BackupEntry {
    public final String creator;
    public final String contentType;
    public final int deliveryReport;
    public final long date;
    public final long dateSent;
    public final int locked;
    public final int messageType;
    public final int messageBox;
    public final int read;
    public final int readReport;
    public final int seen;
    public final int textOnly;
    public final int status;
    public final String subject;
    public final int subjectCharSet;
    public final long subscriptionId;
    public final String transactionId;
    /**
     * The lists are held by reference, so callers that change them change this message too.
     */
    public final ArrayList<AddressInfo> addresses;
    public final ArrayList<MmsPart> parts;

    public MmsBackup(String creator, String contentType, int deliveryReport, long date, long dateSent, int locked, int messageType, int messageBox, int read, int readReport, int seen, int textOnly, int status, String subject, int subjectCharSet, long subscriptionId, String transactionId, ArrayList<AddressInfo> addresses, ArrayList<MmsPart> parts) {
        this.creator = creator;
        this.contentType = contentType;
        this.deliveryReport = deliveryReport;
        this.date = date;
        this.dateSent = dateSent;
        this.locked = locked;
        this.messageType = messageType;
        this.messageBox = messageBox;
        this.read = read;
        this.readReport = readReport;
        this.seen = seen;
        this.textOnly = textOnly;
        this.status = status;
        this.subject = subject;
        this.subjectCharSet = subjectCharSet;
        this.subscriptionId = subscriptionId;
        this.transactionId = transactionId;
        this.addresses = addresses;
        this.parts = parts;
    }

    /** The same message with no subscription (-1), as SmsBackup.copyAsNew makes it. */
    public static MmsBackup copyAsNew(MmsBackup backup) {
        // Every field except subscriptionId is passed through unchanged. The address and part
        // lists are the same instances, so the copy and the original share them.
        return new MmsBackup(backup.creator, backup.contentType, backup.deliveryReport, backup.date, backup.dateSent, backup.locked, backup.messageType, backup.messageBox, backup.read, backup.readReport, backup.seen, backup.textOnly, backup.status, backup.subject, backup.subjectCharSet, -1L, backup.transactionId, backup.addresses, backup.parts);
    }

    @Override
    public final BackupType getBackupType() {
        // Tells backup handling which kind of entry this is; it is always MMS for this class.
        return BackupType.MMS;
    }

    /** The pdu columns. */
    public final ContentValues toContentValues() {
        // A fresh ContentValues is made on each call, so callers may change it without touching
        // this object; the lists are left out.
        ContentValues values = new ContentValues();
        values.put("creator", creator);
        values.put("ct_t", contentType);
        values.put("d_rpt", deliveryReport);
        values.put("date", date);
        values.put("date_sent", dateSent);
        values.put("locked", locked);
        values.put("m_type", messageType);
        values.put("msg_box", messageBox);
        values.put("read", read);
        values.put("rr", readReport);
        values.put("seen", seen);
        values.put("text_only", textOnly);
        values.put("st", status);
        // A null subject is stored as a null value, not as text.
        values.put("sub", subject);
        values.put("sub_cs", subjectCharSet);
        // Stored as a long, for example -1 after copyAsNew.
        values.put("sub_id", subscriptionId);
        values.put("tr_id", transactionId);
        return values;
    }
}
