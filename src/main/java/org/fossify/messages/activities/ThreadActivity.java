package org.fossify.messages.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.models.Attachment;
import org.joda.time.DateTime;

import unnamed.ActivityTask;
import unnamed.AndroidUtils;
import unnamed.AttachmentAdapter;
import unnamed.AttachmentItem;
import unnamed.BaseMessageAdapter;
import unnamed.BuildUtils;
import unnamed.CardItem;
import unnamed.ColorMath;
import unnamed.MessageHolderBinding;
import unnamed.MessageSendTask;
import unnamed.ThreadBinding;
import unnamed.ViewBindingFactory;

/** The screen of one conversation: its messages and the composer. */
public class ThreadActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private ThreadBinding binding;

    /** The screen's views, inflated on first use. */
    public final ThreadBinding getBinding() {
        if (binding == null) {
            binding = (ThreadBinding) new ViewBindingFactory(this, (byte) 12).invoke();
        }
        return binding;
    }

    /** $stable under the name the click listeners read. */
    public static final int STATIC_MARKER = 0;

    public long threadId;
    /** The thread's messages as shown, oldest first. */
    public ArrayList<CardItem> messages = new ArrayList<>();
    /** The recipients: SimpleContacts. */
    public ArrayList participants = new ArrayList();
    /** The scheduled message being edited, null for a new one. */
    public CardItem scheduledMessage;
    public boolean isScheduledMessage;
    public DateTime scheduledDateTime;
    public String threadPhoto = "";
    /** Where the camera writes the picture being taken. */
    public Uri capturedImageUri;

    /** The composer's attachments list, null until the composer has one. */
    public final AttachmentAdapter getAttachmentsAdapter() {
        return (AttachmentAdapter) getBinding().messageHolder.threadAttachmentsRecyclerview.getAdapter();
    }

    public final BaseMessageAdapter getMessagesAdapter() {
        return (BaseMessageAdapter) getBinding().threadMessagesList.getAdapter();
    }

    /** A message with attachments, or to several recipients, goes as MMS. */
    public final boolean requiresMms(String text) {
        AttachmentAdapter adapter = getAttachmentsAdapter();
        return (adapter != null && !adapter.attachments.isEmpty()) || participants.size() > 1;
    }

    /** The composer's attachments as Attachments of the message with this id. */
    public final ArrayList<Attachment> buildAttachments(long messageId) {
        ArrayList<Attachment> attachments = new ArrayList<>();
        AttachmentAdapter adapter = getAttachmentsAdapter();
        if (adapter != null) {
            for (AttachmentItem item : adapter.attachments) {
                String mimeType = AndroidUtils.getMimeType(this, item.uri);
                attachments.add(new Attachment(null, messageId, item.uri.toString(), mimeType != null ? mimeType : "", 0, 0, item.title != null ? item.title : ""));
            }
        }
        return attachments;
    }

    public final void clearAttachments() {
        AttachmentAdapter adapter = getAttachmentsAdapter();
        if (adapter != null) {
            adapter.attachments.clear();
            adapter.submitList(new ArrayList<>());
        }
        getBinding().messageHolder.threadAttachmentsRecyclerview.setVisibility(View.GONE);
    }

    /** Shows the message in the thread, in place of a shown one of the same id; from any thread. */
    public final void showMessage(CardItem message) {
        runOnUiThread(() -> {
            messages.removeIf(shown -> shown.id == message.id);
            messages.add(message);
            refreshMessages();
        });
    }

    /** Drops the scheduled message from the app's database and from the thread. */
    public final void removeScheduledMessage(long id) {
        BuildUtils.runInBackground(() -> {
            ColorMath.getMessagesDB(this).messagesDao().delete(id);
            runOnUiThread(() -> {
                messages.removeIf(shown -> shown.id == id);
                refreshMessages();
            });
        });
    }

    private void refreshMessages() {
        BaseMessageAdapter adapter = getMessagesAdapter();
        if (adapter != null) {
            adapter.differ.submitList(new ArrayList<>(messages));
        }
    }

    /** The send button works once there is text or an attachment; a scheduled send shows its time. */
    public final void updateMessageControls() {
        MessageHolderBinding holder = getBinding().messageHolder;
        AttachmentAdapter adapter = getAttachmentsAdapter();
        boolean hasAttachments = adapter != null && !adapter.attachments.isEmpty();
        holder.threadSendMessage.setEnabled(holder.threadTypeMessage.getText().toString().trim().length() > 0 || hasAttachments);
        holder.scheduledMessageHolder.setVisibility(isScheduledMessage ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the composer's message to the participants now (when null), or stores it to be sent
     * at that time.
     */
    public final void sendMessage(DateTime when) {
        String text = getBinding().messageHolder.threadTypeMessage.getText().toString();
        if (text.trim().isEmpty() && buildAttachments(0L).isEmpty()) {
            return;
        }
        int subscriptionId = SubscriptionManager.getDefaultSmsSubscriptionId();
        if (when != null) {
            scheduledDateTime = when;
            BuildUtils.runInBackground(() -> new MessageSendTask(this, text, subscriptionId).invoke());
            return;
        }
        ArrayList<String> addresses = new ArrayList<>();
        for (Object item : participants) {
            ArrayList<PhoneNumber> numbers = ((SimpleContact) item).getPhoneNumbers();
            if (!numbers.isEmpty()) {
                addresses.add(numbers.get(0).getNormalizedNumber());
            }
        }
        ArrayList<Attachment> attachments = buildAttachments(0L);
        BuildUtils.runInBackground(() -> {
            try {
                AndroidUtils.sendMessage(this, text, addresses, subscriptionId, attachments, null);
                runOnUiThread(new ActivityTask(this, (byte) 10));
            } catch (Exception e) {
                AndroidUtils.showErrorToast(this, e);
            }
        });
    }

    /** Starts the intent for a result; with no app for it, tells so with the text. */
    public final void launchActivityForResult(int requestCode, int errorTextId, Intent intent) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, errorTextId, Toast.LENGTH_SHORT).show();
        }
    }

    /** Lets the user pick a file of the mime types, returned with the request code. */
    public final void launchGetContentIntent(String[] mimeTypes, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        launchActivityForResult(requestCode, org.fossify.messages.R.string.no_app_found, intent);
    }

    /** Adds the contact to the recipients, once, and shows its name among the selected ones. */
    public final void addSelectedContact(SimpleContact contact) {
        getBinding().contactInput.setText("");
        for (Object item : participants) {
            if (((SimpleContact) item).getPhoneNumbers().equals(contact.getPhoneNumbers())) {
                return;
            }
        }
        participants.add(contact);
        TextView chip = new TextView(this);
        chip.setText(contact.getName());
        chip.setPadding(16, 8, 16, 8);
        getBinding().selectedContacts.addView(chip);
    }

    /** The add-attachment button opens the attachment picker, or closes it. */
    public final void handleActionClick() {
        MessageHolderBinding holder = getBinding().messageHolder;
        int visibility = holder.attachmentPickerHolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        holder.attachmentPickerHolder.setVisibility(visibility);
        holder.attachmentPickerDivider.setVisibility(visibility);
    }
}
