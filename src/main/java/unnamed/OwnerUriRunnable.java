/*
 * Loads the MMS notification at the given URI through PduPersister. It then shows a long toast
 * built from the dl_failure_notification string with the notification's subject and sender. The
 * context is the owner's AppServices target. Localized fallbacks replace either header when it is
 * absent.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.mms.MmsException;
import com.google.android.mms.pdu_alt.EncodedStringValue;
import com.google.android.mms.pdu_alt.NotificationInd;
import com.google.android.mms.pdu_alt.PduPersister;

import org.fossify.messages.R;

/**
 * A step posted for its owner about one message; kind 7 (AppServices' MMS download state) tells
 * that the download of the message failed for good, with its subject and sender.
 */
public final class OwnerUriRunnable implements Runnable {
    public final Object owner;
    public final Uri uri;
    public final byte kind;

    public OwnerUriRunnable(Object owner, Uri uri, byte kind) {
        this.owner = owner;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) ((AppServices) owner).target;
        // A failed load raises MmsException, which ends the run with no toast.
        try {
            // The loaded PDU must be a NotificationInd, or the cast throws ClassCastException,
            // which the catch below does not handle.
            NotificationInd ind = (NotificationInd) PduPersister.getPduPersister(context).load(uri);
            EncodedStringValue subject = ind.getSubject();
            EncodedStringValue from = ind.getFrom();
            String message = context.getString(R.string.dl_failure_notification,
                    subject != null ? subject.getString() : context.getString(R.string.no_subject),
                    from != null ? from.getString() : context.getString(R.string.unknown_sender));
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (MmsException e) {
            e.getMessage();
        }
    }
}
