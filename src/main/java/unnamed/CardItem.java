/*
 * Immutable value for one message row. The constructor sets every field, and equals and hashCode
 * cover all fifteen of them. The helpers derive the direction, a list key and a time in
 * milliseconds from those fields.
 */
package unnamed;

import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Objects;

import org.fossify.messages.models.MessageAttachment;

/**
 * One SMS or MMS message of a thread, as shown and as stored in the messages table. The date is
 * in seconds; participants are SimpleContacts.
 */
public final class CardItem extends ListItem {
    public final long id;
    public final String body;
    /**
     * Telephony message type; isReceived compares it with the inbox constant.
     */
    public final int type;
    public final int status;
    public final ArrayList participants;
    /**
     * Seconds held as an int; timestamp converts the value to milliseconds.
     */
    public final int date;
    public final boolean read;
    public final long threadId;
    /**
     * Tells which table id comes from, and so the sign stableId gives it.
     */
    public final boolean isMMS;
    public final MessageAttachment attachment;
    public final String senderPhoneNumber;
    public final String senderName;
    public final String senderPhotoUri;
    public final int subscriptionId;
    public final boolean isScheduled;

    public CardItem(long id, String body, int type, int status, ArrayList participants, int date, boolean read, long threadId, boolean isMMS, MessageAttachment attachment, String senderPhoneNumber, String senderName, String senderPhotoUri, int subscriptionId, boolean isScheduled) {
        this.id = id;
        this.body = body;
        this.type = type;
        this.status = status;
        this.participants = participants;
        this.date = date;
        this.read = read;
        this.threadId = threadId;
        this.isMMS = isMMS;
        this.attachment = attachment;
        this.senderPhoneNumber = senderPhoneNumber;
        this.senderName = senderName;
        this.senderPhotoUri = senderPhotoUri;
        this.subscriptionId = subscriptionId;
        this.isScheduled = isScheduled;
    }

    /**
     * A message that came in, as opposed to one sent or waiting to be sent.
     */
    public final boolean isReceived() {
        // Sent, outbox, draft, queued and failed types all count as not received.
        return type == Telephony.Sms.MESSAGE_TYPE_INBOX;
    }

    /**
     * SMS and MMS ids come from different tables and may be equal, so MMS ids are negated.
     */
    public final long stableId() {
        // Worked: an SMS with id 5 gives 5 and an MMS with id 5 gives -5, so their keys do not
        // collide in one list.
        return isMMS ? -id : id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardItem)) {
            return false;
        }
        CardItem message = (CardItem) other;
        // Compares every field, so two copies of the same message differ once any field, such as
        // read, changes. attachment uses Objects.equals, so two null attachments count as equal.
        return id == message.id && body.equals(message.body) && type == message.type && status == message.status && participants.equals(message.participants) && date == message.date && read == message.read && threadId == message.threadId && isMMS == message.isMMS && Objects.equals(attachment, message.attachment) && senderPhoneNumber.equals(message.senderPhoneNumber) && senderName.equals(message.senderName) && senderPhotoUri.equals(message.senderPhotoUri) && subscriptionId == message.subscriptionId && isScheduled == message.isScheduled;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal messages get equal hashes.
        return Objects.hash(id, body, type, status, participants, date, read, threadId, isMMS, attachment, senderPhoneNumber, senderName, senderPhotoUri, subscriptionId, isScheduled);
    }

    /**
     * The message's time in milliseconds (date is in seconds).
     */
    public final long timestamp() {
        // The long literal makes the multiplication long. 3,000,000 seconds gives 3,000,000,000
        // ms, which an int product would have wrapped past 2,147,483,647.
        return date * 1000L;
    }
}
