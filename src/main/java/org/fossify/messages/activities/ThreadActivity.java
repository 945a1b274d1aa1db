/*
 * Shows one conversation and its composer. A background load reads the thread's messages from the
 * telephony provider and the app's database, builds list rows with getThreadItems, and posts them
 * to the main thread. The composer holds text, attachments, recipients, a SIM and an optional send
 * time. sendNow sends on a background thread and then calls AppHelpers.refreshMessages; the
 * refresher registered in onCreate reloads this thread through loadMessages. Picker buttons start
 * other apps, and onActivityResult turns their answers into composer attachments or saved files.
 * Views are reached only through getBinding, and the list adapter that refreshMessages,
 * refreshScroll and getAdapter read exists only after onCreate.
 */
package org.fossify.messages.activities;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.Telephony;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;
import org.joda.time.DateTime;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import unnamed.ActivityTask;
import unnamed.AttachmentPickerBinding;
import unnamed.AppHelpers;
import unnamed.RadioGroupDialog;
import unnamed.RadioItem;
import unnamed.ScheduleMessageDialog;
import unnamed.ThreadActionClickListener;
import unnamed.ThreadActionLambda;
import unnamed.ThreadActivityListener;
import unnamed.ThreadMessageAdapter;
import unnamed.ThreadMessagesUpdater;
import kotlin.Unit;
import unnamed.AndroidUtils;
import unnamed.AttachmentAdapter;
import unnamed.AttachmentItem;
import unnamed.BaseMessageAdapter;
import unnamed.BuildUtils;
import unnamed.CardItem;
import unnamed.DraftMessage;
import unnamed.ContextHelpers;
import unnamed.MessageHolderBinding;
import unnamed.MessageSendTask;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import org.fossify.messages.R;
import unnamed.ConversationItem;
import unnamed.ListScreenActivity;
import unnamed.DateTimeFormatting;
import unnamed.IconItem;
import unnamed.SpacerItem;
import unnamed.TextItem;
import unnamed.TextChangeWatcher;
import unnamed.ThreadBinding;
import unnamed.ThreadCallback;
import unnamed.TaskRunnable;
import unnamed.ThreadSending;
import unnamed.ViewBindingFactory;

/** The screen of one conversation: its messages and the composer. */
public class ThreadActivity extends ListScreenActivity {
    public static final int $stable = 0;
    /**
     * Only getBinding reads or sets this field, so no caller ever sees it null.
     */
    private ThreadBinding binding;

    /** The screen's views, inflated on first use; typing in the composer updates its counter and send button. */
    public final ThreadBinding getBinding() {
        // The null check makes inflation and the text watcher happen once; later calls return the
        // same binding, so the watcher is never added twice.
        if (binding == null) {
            binding = (ThreadBinding) new ViewBindingFactory(this, (byte) 12).invoke();
            binding.messageHolder.threadTypeMessage.addTextChangedListener(new TextChangeWatcher(new ThreadCallback(this, binding.messageHolder, (byte) 1)));
        }
        return binding;
    }

    /**
     * Set in onCreate from the "thread_id" extra, where a missing extra gives 0; onCreate skips
     * loading and onPause skips draft saving for 0.
     */
    public long threadId;
    /** The recipients: SimpleContacts. */
    public ArrayList participants = new ArrayList();
    /** The scheduled message being edited, null for a new one. */
    public CardItem scheduledMessage;
    /**
     * Set by onScheduleTimePicked and enterEditMode; it shows the schedule row in
     * updateMessageControls and keeps onPause from saving a draft.
     */
    public boolean isScheduledMessage;
    /**
     * Given to ScheduleMessageDialog as its starting value, null before any pick; updateScheduleUi
     * calls getMillis on it, so it must be set before that method runs.
     */
    public DateTime scheduledDateTime;
    public String threadPhoto = "";
    /** Where the camera writes the picture being taken. */
    public Uri capturedImageUri;

    /** The composer's attachments list, null until the composer has one. */
    public final AttachmentAdapter getAttachmentsAdapter() {
        // The cast of a null adapter is null, so callers test for null; addAttachment is the only
        // method here that installs the adapter.
        return (AttachmentAdapter) getBinding().messageHolder.threadAttachmentsRecyclerview.getAdapter();
    }

    /**
     * The same adapter that getAdapter returns, typed as BaseMessageAdapter; null until onCreate
     * sets it.
     */
    public final BaseMessageAdapter getMessagesAdapter() {
        return (BaseMessageAdapter) getBinding().threadMessagesList.getAdapter();
    }

    /**
     * A message with attachments goes as MMS, and as the settings say one to several recipients
     * or one that needs more than one SMS (as AndroidUtils.sendMessage decides).
     */
    public final boolean requiresMms(String text) {
        AttachmentAdapter adapter = getAttachmentsAdapter();
        unnamed.Config config = ContextHelpers.getConfig(this);
        // The first element of calculateLength is the number of SMS parts the text needs. For
        // example, a 200-character GSM text needs 2 parts, so with the long-message setting on it
        // goes as MMS. A 100-character text needs 1 part and goes as SMS unless an attachment or
        // the group rule applies.
        return (adapter != null && !adapter.attachments.isEmpty()) || (config.getSendGroupMessageMms() && participants.size() > 1)
                || (config.getSendLongMessageMms() && android.telephony.SmsMessage.calculateLength(text, false)[0] > 1);
    }

    /** The composer's attachments as Attachments of the message with this id. */
    public final ArrayList<Attachment> buildAttachments(long messageId) {
        // A new list on each call, separate from the adapter's items.
        ArrayList<Attachment> attachments = new ArrayList<>();
        AttachmentAdapter adapter = getAttachmentsAdapter();
        if (adapter != null) {
            for (AttachmentItem item : adapter.attachments) {
                String mimeType = AndroidUtils.getMimeType(this, item.uri);
                // The Attachment id is null and the message id is whatever the caller passes (0L
                // from sendMessage). A missing mime type or title becomes an empty string, so no
                // null reaches Attachment from here.
                attachments.add(new Attachment(null, messageId, item.uri.toString(), mimeType != null ? mimeType : "", 0, 0, item.title != null ? item.title : ""));
            }
        }
        return attachments;
    }

    public final void clearAttachments() {
        AttachmentAdapter adapter = getAttachmentsAdapter();
        if (adapter != null) {
            adapter.attachments.clear();
            // The backing list is emptied and an empty list is submitted, so the items and the
            // shown rows stay in step.
            adapter.submitList(new ArrayList<>());
        }
        // The list is hidden even when no adapter exists yet, so this works before any attachment
        // was added.
        getBinding().messageHolder.threadAttachmentsRecyclerview.setVisibility(View.GONE);
    }

    /** Shows the message in the thread, in place of a shown one of the same id; from any thread. */
    public final void showMessage(CardItem message) {
        // Posted to the main thread because messages and the list adapter are used there;
        // background callers rely on this.
        runOnUiThread(() -> {
            // Removing by id first keeps one entry per id, so a message already shown is replaced
            // rather than doubled. The new one goes at the end, not in date order.
            messages.removeIf(shown -> shown.id == message.id);
            messages.add(message);
            refreshMessages();
        });
    }

    /** Drops the scheduled message from the app's database and from the thread. */
    public final void removeScheduledMessage(long id) {
        // The database delete runs off the main thread, and the row leaves the list only after the
        // delete has returned.
        BuildUtils.runInBackground(() -> {
            ContextHelpers.getMessagesDB(this).messagesDao().delete(id);
            runOnUiThread(() -> {
                messages.removeIf(shown -> shown.id == id);
                refreshMessages();
            });
        });
    }

    private void refreshMessages() {
        BaseMessageAdapter adapter = getMessagesAdapter();
        if (adapter != null) {
            // All rows are rebuilt from messages and the differ works out the changes; before
            // onCreate there is no adapter and nothing happens. The threadItems field is not
            // updated here.
            adapter.differ.submitList(getThreadItems());
        }
    }

    /** The send button works once there is text or an attachment; a scheduled send shows its time. */
    public final void updateMessageControls() {
        MessageHolderBinding holder = getBinding().messageHolder;
        AttachmentAdapter adapter = getAttachmentsAdapter();
        boolean hasAttachments = adapter != null && !adapter.attachments.isEmpty();
        // Text is trimmed, so a composer holding only spaces leaves the button disabled unless an
        // attachment is present.
        holder.threadSendMessage.setEnabled(holder.threadTypeMessage.getText().toString().trim().length() > 0 || hasAttachments);
        holder.scheduledMessageHolder.setVisibility(isScheduledMessage ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the composer's message to the participants now (when null), or stores it to be sent
     * at that time.
     */
    public final void sendMessage(DateTime when) {
        String text = getBinding().messageHolder.threadTypeMessage.getText().toString();
        // buildAttachments(0L) is used here only to test for emptiness: blank text with no
        // attachment sends nothing.
        if (text.trim().isEmpty() && buildAttachments(0L).isEmpty()) {
            return;
        }
        // Read before the branch so the scheduled path can capture the SIM in its background task.
        int subscriptionId = getSubscriptionId();
        if (when != null) {
            // The time is stored before the background task starts. The method then returns
            // without calling sendNow, so nothing goes out immediately.
            scheduledDateTime = when;
            BuildUtils.runInBackground(() -> new MessageSendTask(this, text, subscriptionId).invoke());
            return;
        }
        // For an immediate send the attachment list is rebuilt from the composer. The ActivityTask
        // runs on the main thread only after sending succeeds.
        sendNow(text, buildAttachments(0L), new ActivityTask(this, (byte) 10));
    }

    /**
     * Sends the text with the attachments to the participants from the chosen SIM, reports the
     * conversation's shortcut as used, has the open screens show it, then runs onSent on the main thread.
     */
    private void sendNow(String text, ArrayList<Attachment> attachments, Runnable onSent) {
        // The SIM is read once, on the caller's thread, before the background work starts.
        int subscriptionId = getSubscriptionId();
        ArrayList<String> addresses = new ArrayList<>();
        for (Object item : participants) {
            // Each participant gives only its first phone number, in normalized form. A contact
            // with no numbers is skipped, so it adds no address.
            ArrayList<PhoneNumber> numbers = ((SimpleContact) item).getPhoneNumbers();
            if (!numbers.isEmpty()) {
                addresses.add(numbers.get(0).getNormalizedNumber());
            }
        }
        // Sending and the follow-up steps run on one background thread. An exception from any of
        // them stops the rest, shows an error toast, and onSent is then not run.
        BuildUtils.runInBackground(() -> {
            try {
                AndroidUtils.sendMessage(this, text, addresses, subscriptionId, attachments, null);
                // Reached only when sendMessage returned without throwing; it gets the same
                // address list.
                new unnamed.MultiActionTask(this, addresses, (byte) 28).invoke();
                // Both posts go to the main-thread queue in this order, so the refresh request is
                // queued before onSent.
                runOnUiThread(AppHelpers::refreshMessages);
                if (onSent != null) {
                    runOnUiThread(onSent);
                }
            } catch (Exception e) {
                AndroidUtils.showErrorToast(this, e);
            }
        });
    }

    /** Starts the intent for a result; with no app for it, tells so with the text. */
    public final void launchActivityForResult(int requestCode, int errorTextId, Intent intent) {
        try {
            // An ActivityNotFoundException is thrown when no installed app handles the intent. It
            // is caught and shown as a toast with errorTextId, so callers never see it.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, errorTextId, Toast.LENGTH_SHORT).show();
        }
    }

    /** Lets the user pick a file of the mime types, returned with the request code. */
    public final void launchGetContentIntent(String[] mimeTypes, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        launchActivityForResult(requestCode, org.fossify.messages.R.string.no_app_found, intent);
    }

    /** Adds the contact to the recipients, once, and shows its name among the selected ones. */
    public final void addSelectedContact(SimpleContact contact) {
        // The contact input is cleared even when the contact turns out to be present already.
        getBinding().contactInput.setText("");
        for (Object item : participants) {
            // A contact counts as present only when its whole phone-number list equals a
            // participant's list.
            if (((SimpleContact) item).getPhoneNumbers().equals(contact.getPhoneNumbers())) {
                return;
            }
        }
        // Participants and the chip row grow together here; setupParticipantsPanel rebuilds the
        // chips from participants.
        participants.add(contact);
        TextView chip = new TextView(this);
        chip.setText(contact.getName());
        chip.setPadding(16, 8, 16, 8);
        getBinding().selectedContacts.addView(chip);
    }

    /** The add-attachment button opens the attachment picker, or closes it. */
    public final void handleActionClick() {
        MessageHolderBinding holder = getBinding().messageHolder;
        // Computed once, so the divider always gets the same visibility as the picker.
        int visibility = holder.attachmentPickerHolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        holder.attachmentPickerHolder.setVisibility(visibility);
        holder.attachmentPickerDivider.setVisibility(visibility);
    }

    /** A date row goes above a message sent more than this many seconds after the previous one. */
    private static final int DATE_ROW_GAP_SECONDS = 3600;

    /** The conversation's messages, oldest first. */
    public List<CardItem> messages = new ArrayList<>();
    /** The rows the thread list shows for messages: see getThreadItems. */
    public List threadItems = new ArrayList();
    /** The stored conversation of the thread, when there is one. */
    public ConversationItem threadData;
    /** Whether the screen is in the foreground. */
    public boolean isActive;
    /** Whether a page of older messages is being loaded. */
    public boolean loadingMore;
    /** The attachments that the save-as picker's answer is for. */
    public ArrayList attachmentsToSave = new ArrayList();

    /** The list's rows were built from messages, which changed: they are built again. */
    public void onMessagesChanged() {
        // Keeps the threadItems field in step with messages. refreshMessages builds its own list
        // and does not touch this field.
        threadItems = getThreadItems();
    }

    /**
     * The rows of the thread list for messages: a date row, with the SIM, above the first message,
     * above one sent long after the one before it and where the SIM changes; each message; under a
     * message that failed an error row, under one still going out a sending row; and under the
     * last message, when it was sent, its check mark, doubled once it is delivered.
     */
    public List getThreadItems() {
        ArrayList items = new ArrayList();
        // The active SIMs are read once per build, not once per message. A null list gives every
        // message the same empty label.
        List<SubscriptionInfo> subscriptions = ContextHelpers.getSubscriptionManager(this).getActiveSubscriptionInfoList();
        // previousDate and previousSim matter only from the second message on, because i == 0
        // always adds a date row.
        int previousDate = 0;
        String previousSim = null;
        for (int i = 0; i < messages.size(); i++) {
            CardItem message = (CardItem) messages.get(i);
            String sim = simLabel(subscriptions, message.subscriptionId);
            // Dates count in seconds against DATE_ROW_GAP_SECONDS. For example, messages at 1000
            // and 5000 are 4000 apart, more than 3600, so the second gets a date row. Messages at
            // 1000 and 2000 share one unless their SIM labels differ.
            if (i == 0 || message.date - previousDate > DATE_ROW_GAP_SECONDS || !sim.equals(previousSim)) {
                items.add(new TextItem(message.date, sim));
            }
            previousDate = message.date;
            previousSim = sim;
            items.add(message);
            // A message gets at most one marker row. A failed one gets only the error row, and a
            // scheduled message in the outbox or queued state gets no sending row.
            if (message.type == Telephony.Sms.MESSAGE_TYPE_FAILED) {
                items.add(new IconItem(message.id, message.body));
            } else if ((message.type == Telephony.Sms.MESSAGE_TYPE_OUTBOX || message.type == Telephony.Sms.MESSAGE_TYPE_QUEUED) && !message.isScheduled) {
                items.add(new ThreadSending(message.id));
            } else if (i == messages.size() - 1 && message.type == Telephony.Sms.MESSAGE_TYPE_SENT) {
                // The flag is true only when the status equals STATUS_COMPLETE.
                items.add(new SpacerItem(message.id, message.status == Telephony.Sms.STATUS_COMPLETE));
            }
        }
        return items;
    }

    /** The SIM slot of the subscription, counted from 1, or "" when it is not an active one. */
    private static String simLabel(List<SubscriptionInfo> subscriptions, int subscriptionId) {
        if (subscriptions != null) {
            for (SubscriptionInfo info : subscriptions) {
                if (info.getSubscriptionId() == subscriptionId) {
                    // getSimSlotIndex counts from 0, so slot 0 shows as "1" and slot 1 as "2".
                    return String.valueOf(info.getSimSlotIndex() + 1);
                }
            }
        }
        return "";
    }

    /** Starts the picker for its answer under requestCode; with none there, shows errorId. */
    public void launchForResult(int requestCode, int errorId, Intent intent) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Works like launchActivityForResult, but the message is shown through
            // AndroidUtils.showToast.
            AndroidUtils.showToast(this, errorId, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The pickers' answers: a picked or recorded image, video, audio or file (requests 42, 45, 46,
     * 47, 49; 44 the camera's picture) and a picked contact (48, as its vCard) become attachments;
     * for save-as, request 43 gives the file for the one attachment to save, 50 the folder for several.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, or one without data, gives a null target.
        Uri target = data != null ? data.getData() : null;
        // The camera case is checked before the null-target test because the picture is read from
        // capturedImageUri, not from the returned intent. If capturedImageUri is null, the code
        // falls through to the checks below, which need data.
        if (resultCode == RESULT_OK && requestCode == 44 && capturedImageUri != null) {
            runOnUiThread(new TaskRunnable(this, capturedImageUri, (byte) 19));
            return;
        }
        // A cancelled or empty answer stops here for every remaining request code.
        if (resultCode != RESULT_OK || target == null) {
            return;
        }
        if (requestCode == 42 || requestCode == 45 || requestCode == 46 || requestCode == 47 || requestCode == 49) {
            runOnUiThread(new TaskRunnable(this, target, (byte) 19));
            return;
        }
        if (requestCode == 48) {
            // The contact lookup queries a provider, so it runs off the main thread; attachContact
            // posts its result back itself.
            BuildUtils.runInBackground(() -> attachContact(target));
            return;
        }
        // Any request code not handled above is ignored.
        if (requestCode != 43 && requestCode != 50) {
            return;
        }
        // attachmentsToSave is read now, on the main thread, so a later change to the field does
        // not change what this save writes.
        ArrayList attachments = attachmentsToSave;
        // Request 50 gives a folder tree and 43 a single file.
        BuildUtils.runInBackground(() -> saveAttachments(attachments, target, requestCode == 50));
    }

    /** The picked contact goes into the composer as its vCard. */
    private void attachContact(Uri contact) {
        // try-with-resources accepts a null cursor and then simply closes nothing.
        try (android.database.Cursor cursor = getContentResolver().query(contact, new String[]{android.provider.ContactsContract.Contacts.LOOKUP_KEY}, null, null, null)) {
            // Only the first row's lookup key is used. With no row or a null key, nothing is
            // attached and nothing is shown to the user.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // The lookup key is appended to the contacts vCard content URI as a path segment.
                Uri vCard = Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_VCARD_URI, cursor.getString(0));
                runOnUiThread(new TaskRunnable(this, vCard, (byte) 19));
            }
        }
    }

    /** Copies the attachments into the picked file, or into new files of the picked folder. */
    private void saveAttachments(ArrayList attachments, Uri target, boolean intoFolder) {
        ContentResolver resolver = getContentResolver();
        try {
            for (Object item : attachments) {
                Attachment attachment = (Attachment) item;
                Uri destination = target;
                if (intoFolder) {
                    // The folder's document URI is rebuilt from the tree URI for each attachment,
                    // and a new document is created inside it for each one.
                    Uri folder = DocumentsContract.buildDocumentUriUsingTree(target, DocumentsContract.getTreeDocumentId(target));
                    // When the filename is empty, the URI's last path segment is used as the new
                    // file's name.
                    String name = attachment.getFilename().isEmpty() ? attachment.getUri().getLastPathSegment() : attachment.getFilename();
                    destination = DocumentsContract.createDocument(resolver, folder, attachment.getMimetype(), name);
                }
                // Both streams are closed after each attachment, before the next destination is
                // opened.
                try (InputStream in = resolver.openInputStream(attachment.getUri()); OutputStream out = resolver.openOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, and only the count actually read
                    // is written; a last chunk of 100 bytes writes 100 bytes, not 8192.
                    for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            // The success toast shows once, after every attachment is copied. The first failure
            // ends the loop and shows an error toast instead, and files already written stay.
            AndroidUtils.showToast(this, R.string.file_saved, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            AndroidUtils.showErrorToast(this, e);
        }
    }

    /** The conversation shown, once read from the database. */
    public ConversationItem conversation;
    /** Set when the attachment picker is to open once the keyboard has gone. */
    public boolean imeHiddenActionPending;

    /** The keyboard took the place of the attachment picker: the picker closes. */
    public final void onImeShown() {
        MessageHolderBinding holder = getBinding().messageHolder;
        // Picker and divider are hidden together, as in handleActionClick.
        holder.attachmentPickerHolder.setVisibility(View.GONE);
        holder.attachmentPickerDivider.setVisibility(View.GONE);
    }

    /** The keyboard has gone while the attachment picker waited for it: the picker opens at the keyboard's height. */
    public final void onImeHidden() {
        // Cleared first, so the pending open happens once per keyboard hide.
        imeHiddenActionPending = false;
        MessageHolderBinding holder = getBinding().messageHolder;
        // The height is the stored "soft_keyboard_height" in pixels, or the
        // default_keyboard_height dimension when nothing is stored. The picker then takes the
        // space the keyboard had.
        int height = ContextHelpers.getConfig(this).prefs.getInt("soft_keyboard_height", getResources().getDimensionPixelSize(org.fossify.messages.R.dimen.default_keyboard_height));
        ViewGroup.LayoutParams params = holder.attachmentPickerHolder.getLayoutParams();
        params.height = height;
        // The params are set again after the height changes, so the view is laid out at the new
        // height.
        holder.attachmentPickerHolder.setLayoutParams(params);
        holder.attachmentPickerHolder.setVisibility(View.VISIBLE);
        holder.attachmentPickerDivider.setVisibility(View.VISIBLE);
    }

    /** Fills the manage-people panel with the participants' names; its confirm button closes it. */
    public final void setupParticipantsPanel() {
        // The row is cleared first, so calling this again rebuilds the chips instead of adding
        // duplicates.
        getBinding().selectedContacts.removeAllViews();
        for (Object participant : participants) {
            TextView name = new TextView(this);
            name.setText(((SimpleContact) participant).getName());
            name.setPadding(16, 8, 16, 8);
            getBinding().selectedContacts.addView(name);
        }
        // Each call replaces the click listener rather than adding another one.
        getBinding().confirmManageContacts.setOnClickListener(view -> {
            AndroidUtils.hideKeyboard(this);
            getBinding().threadAddContacts.setVisibility(View.GONE);
        });
    }

    /** Text waiting to be put into the composer; typing in the composer drops it. */
    public String pendingText;
    /** The SIM the composer sends from, once one is chosen; the device's SMS SIM until then. */
    public Integer chosenSubscriptionId;

    public final int getSubscriptionId() {
        // chosenSubscriptionId wins when set. Otherwise the system's default SMS subscription is
        // used, which is SubscriptionManager.INVALID_SUBSCRIPTION_ID when no default exists.
        return chosenSubscriptionId != null ? chosenSubscriptionId : SubscriptionManager.getDefaultSmsSubscriptionId();
    }

    /** The composer edits the scheduled message: its send stores the message again, for its time. */
    public final void enterEditMode() {
        // Only the flag changes here; the schedule row appears at the next updateMessageControls.
        isScheduledMessage = true;
    }

    /** The composer sends from the SIM the message was written for. */
    public final void prepareMessage(CardItem message) {
        // The message's int id is boxed, so chosenSubscriptionId is non-null after this call and
        // getSubscriptionId stops using the default.
        chosenSubscriptionId = message.subscriptionId;
    }

    /** Shows the time the message is scheduled for, above the composer. */
    public final void updateScheduleUi() {
        MessageHolderBinding holder = getBinding().messageHolder;
        // getMillis is called on scheduledDateTime, so it must be set before this runs.
        holder.scheduledMessageButton.setText(DateTimeFormatting.formatDate(scheduledDateTime.getMillis(), this, false, false));
        // Shows the schedule row, since the caller sets isScheduledMessage first.
        updateMessageControls();
    }

    /** Sends the body with the attachment's files to the participants now, the composer left as it is. */
    public final void resendMessage(MessageAttachment attachment, String body) {
        // onSent is null, so nothing follows the send. A null attachment sends with an empty list.
        sendNow(body, attachment != null ? attachment.getAttachments() : new ArrayList<>(), null);
    }

    /**
     * Adds the file to the composer's attachments, once, with the preview its mime type asks for,
     * and shows them; the attachment list is made on first use.
     */
    public final void addAttachment(Uri uri) {
        AttachmentAdapter adapter = getAttachmentsAdapter();
        if (adapter == null) {
            // Made on the first call only. The first callback refreshes the list's visibility and
            // the send button, the second only the button; both return Unit.INSTANCE as the Kotlin
            // function types require.
            adapter = new AttachmentAdapter(this, getBinding().messageHolder.threadAttachmentsRecyclerview, () -> {
                refreshAttachments();
                updateMessageControls();
                return kotlin.Unit.INSTANCE;
            }, () -> {
                updateMessageControls();
                return kotlin.Unit.INSTANCE;
            });
            getBinding().messageHolder.threadAttachmentsRecyclerview.setAdapter(adapter);
        }
        for (AttachmentItem item : adapter.attachments) {
            // A URI already in the list is skipped, so picking the same file twice adds it once.
            if (item.uri.equals(uri)) {
                return;
            }
        }
        String mimeType = AndroidUtils.getMimeType(this, uri);
        String type = mimeType != null ? mimeType.toLowerCase() : "";
        // The mime type is lowercased first. For example, "image/png" and "VIDEO/MP4" give 8,
        // "audio/mpeg" gives 10, "text/x-vcard" gives 9, and anything else, including an unknown
        // type, gives 7.
        int viewType = type.startsWith("image/") || type.startsWith("video/") ? 8 : type.startsWith("audio/") ? 10 : type.contains("vcard") ? 9 : 7;
        String name = uri.getLastPathSegment();
        // Each item gets a fresh random id; its name is the URI's last path segment, or empty when
        // there is none.
        adapter.attachments.add(new AttachmentItem(java.util.UUID.randomUUID().toString(), uri, name != null ? name : "", "", viewType));
        // A copy is submitted, so the adapter diffs against a list that later adds and clears on
        // attachments do not change.
        adapter.submitList(new ArrayList<>(adapter.attachments));
        refreshAttachments();
        updateMessageControls();
    }

    /** The composer's attachment list shows while it holds an attachment. */
    public final void refreshAttachments() {
        AttachmentAdapter adapter = getAttachmentsAdapter();
        // With no adapter yet, the list stays hidden.
        getBinding().messageHolder.threadAttachmentsRecyclerview.setVisibility(adapter != null && !adapter.attachments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The thread list shows its last row. */
    public final void refreshScroll() {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = getBinding().threadMessagesList.getAdapter();
        // Scrolls only when there is a row, since an empty list would give position -1.
        if (adapter != null && adapter.getItemCount() > 0) {
            getBinding().threadMessagesList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** While recipients are being added, the composer leaves the focus to the contact input. */
    public final boolean shouldSkipFocus() {
        // True while the add-contacts panel is visible.
        return getBinding().threadAddContacts.getVisibility() == View.VISIBLE;
    }

    /** The thread list's adapter, null until onCreate has made it. */
    public final ThreadMessageAdapter getAdapter() {
        return (ThreadMessageAdapter) getBinding().threadMessagesList.getAdapter();
    }

    /** Loads the thread again when messages change elsewhere, such as an incoming one. */
    private final Runnable refresher = () -> BuildUtils.runInBackground(() -> loadMessages((byte) 0));

    /**
     * Opens the conversation of the extra "thread_id", titled by "thread_title" (from the recycle bin
     * when "is_recycle_bin"): its messages list, menu and composer, holding the extras EXTRA_TEXT
     * and EXTRA_STREAM when given, and then loads its messages.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is made before setContentView, so the text watcher is already attached when
        // EXTRA_TEXT is put into the composer below.
        super.onCreate(savedInstanceState);
        ThreadBinding views = getBinding();
        setContentView(views.getRoot());
        threadId = getIntent().getLongExtra("thread_id", 0L);
        views.threadToolbar.setTitle(getIntent().getStringExtra("thread_title"));
        views.threadToolbar.inflateMenu(R.menu.menu_thread);
        // One listener handles both the menu clicks and the window insets.
        ThreadActivityListener listener = new ThreadActivityListener(this);
        views.threadToolbar.setOnMenuItemClickListener(listener);
        ViewCompat.setOnApplyWindowInsetsListener(views.getRoot(), listener::onApplyInsets);
        // List clicks go to onMessageClick. The recycle-bin extra is read here with a false
        // default, as loadMessages reads it.
        views.threadMessagesList.setAdapter(new ThreadMessageAdapter(this, views.threadMessagesList, item -> {
            onMessageClick(item);
            return Unit.INSTANCE;
        }, getIntent().getBooleanExtra("is_recycle_bin", false), new ThreadActionLambda(this, (byte) 4)));
        MessageHolderBinding holder = views.messageHolder;
        // Every button gets its own ThreadActionClickListener on this activity; they differ only
        // in the byte code passed.
        holder.threadSendMessage.setOnClickListener(new ThreadActionClickListener(this, (byte) 1));
        holder.threadAddAttachment.setOnClickListener(new ThreadActionClickListener(this, (byte) 4));
        holder.discardScheduledMessage.setOnClickListener(new ThreadActionClickListener(this, (byte) 9));
        views.scrollToBottomFab.setOnClickListener(new ThreadActionClickListener(this, (byte) 6));
        AttachmentPickerBinding picker = holder.attachmentPicker;
        picker.pickContact.setOnClickListener(new ThreadActionClickListener(this, (byte) 0));
        picker.choosePhoto.setOnClickListener(new ThreadActionClickListener(this, (byte) 5));
        picker.chooseVideo.setOnClickListener(new ThreadActionClickListener(this, (byte) 7));
        picker.takePhoto.setOnClickListener(new ThreadActionClickListener(this, (byte) 10));
        picker.recordVideo.setOnClickListener(new ThreadActionClickListener(this, (byte) 11));
        picker.recordAudio.setOnClickListener(new ThreadActionClickListener(this, (byte) 12));
        picker.pickFile.setOnClickListener(new ThreadActionClickListener(this, (byte) 13));
        // The dialog starts from scheduledDateTime, which may be null, and hands the chosen time
        // to onScheduleTimePicked.
        picker.scheduleMessage.setOnClickListener(view -> new ScheduleMessageDialog(this, scheduledDateTime, this::onScheduleTimePicked));
        // text and a file handed on (a link's body, a forwarded message) wait in the composer
        holder.threadTypeMessage.setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));
        // getParcelableExtra returns null when the intent carries no stream, and nothing is
        // attached then.
        Uri handedFile = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        if (handedFile != null) {
            addAttachment(handedFile);
        }
        // Runs after the handed text and file are in place, so the send button reflects them.
        updateMessageControls();
        // The same Runnable instance is removed in onDestroy, so it stays registered for the
        // activity's whole life.
        AppHelpers.MESSAGE_REFRESHERS.add(refresher);
        // thread id 0: a conversation with no thread yet, so nothing to load
        if (threadId != 0L) {
            // Mode 1 here and 0 from refresher. Only mode 1 reads the draft in loadMessages.
            BuildUtils.runInBackground(() -> loadMessages((byte) 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the composer settings are applied; onPause clears it.
        isActive = true;
        applyComposerSettings();
    }

    /**
     * The composer as the settings have it: the character counter shown or hidden; with Send on
     * Enter, the Enter key and the keyboard's send action (offered where the field takes no new
     * lines) do what the send button does instead of starting a line.
     */
    private void applyComposerSettings() {
        unnamed.Config config = ContextHelpers.getConfig(this);
        MessageHolderBinding holder = getBinding().messageHolder;
        holder.threadCharacterCounter.setVisibility(config.getShowCharacterCounter() ? View.VISIBLE : View.GONE);
        boolean sendOnEnter = config.getSendOnEnter();
        // The multi-line flag is removed first and put back only when Send on Enter is off. For
        // example, an input type carrying TYPE_TEXT_FLAG_MULTI_LINE loses that flag while the
        // setting is on.
        int inputType = holder.threadTypeMessage.getInputType() & ~android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        // setRawInputType changes only the content type the keyboard sees, not the view's other
        // state.
        holder.threadTypeMessage.setRawInputType(sendOnEnter ? inputType : inputType | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        holder.threadTypeMessage.setImeOptions(sendOnEnter ? android.view.inputmethod.EditorInfo.IME_ACTION_SEND : android.view.inputmethod.EditorInfo.IME_NULL);
        // a key's press sends, its release (also handed here) is only taken
        holder.threadTypeMessage.setOnEditorActionListener(!sendOnEnter ? null : (view, action, event) -> {
            // The keyboard's send action arrives with a null event, and a hardware Enter arrives
            // as a down and an up event. Only the null or down case clicks, so one press sends
            // once.
            if (event == null || event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                holder.threadSendMessage.performClick();
            }
            // Returning true consumes the action, so Enter never inserts a line break while the
            // setting is on.
            return true;
        });
    }

    /** The composer's text is kept as the thread's draft, or its draft dropped when it is empty. */
    @Override
    public void onPause() {
        isActive = false;
        // The text and thread id are captured on the main thread; the background task uses these
        // copies.
        String text = getBinding().messageHolder.threadTypeMessage.getText().toString();
        long thread = threadId;
        // No draft work happens for thread 0 or while a scheduled message is being edited.
        if (thread != 0L && !isScheduledMessage) {
            BuildUtils.runInBackground(() -> {
                if (text.trim().isEmpty()) {
                    ContextHelpers.getMessagesDB(this).draftsDao().delete(thread);
                } else {
                    // The draft is stamped with the current time in milliseconds and replaces any
                    // earlier draft.
                    ContextHelpers.getMessagesDB(this).draftsDao().insertOrUpdate(new DraftMessage(thread, text, System.currentTimeMillis()));
                }
            });
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removed before super, so no further reload starts for this screen.
        AppHelpers.MESSAGE_REFRESHERS.remove(refresher);
        super.onDestroy();
    }

    /**
     * Reads the thread's messages, oldest first, from the telephony provider (in the recycle bin
     * only those there, elsewhere those not there), each with the thread's participants and a
     * received one with its sender's name; stores them in the app's
     * messages table, which the search reads, and adds the thread's scheduled messages from there
     * (outside the recycle bin); marks the thread read (in the provider and the app's
     * conversations) and shows its rows (mode as in
     * ThreadMessagesUpdater); on opening, the thread's draft goes into an empty composer.
     */
    private void loadMessages(byte mode) {
        if (conversation == null) {
            // Read from the database only on the first load; later loads reuse it, and threadData
            // points to the same object.
            conversation = ContextHelpers.getMessagesDB(this).conversationsDao().getConversationWithThreadId(threadId);
            threadData = conversation;
        }
        ArrayList<SimpleContact> contacts = ContextHelpers.getThreadParticipants(this, threadId, null);
        ArrayList<CardItem> loaded = new ArrayList<>();
        java.util.HashSet<Long> binned = ContextHelpers.getMessagesDB(this).messagesDao().getRecycleBinIds();
        // Read again on each load from the intent that started the screen.
        boolean inRecycleBin = getIntent().getBooleanExtra("is_recycle_bin", false);
        for (CardItem message : ContextHelpers.queryMessages(this, threadId, "date ASC", 0, null, 4)) {
            // Outside the recycle bin a binned message gives true != false and is skipped; inside
            // it, only binned messages pass.
            if (binned.contains(message.id) != inRecycleBin) {
                continue;
            }
            // Only received messages get a sender name; all others get an empty one.
            String senderName = message.type == Telephony.Sms.MESSAGE_TYPE_INBOX ? senderName(contacts, message.senderPhoneNumber) : "";
            // Each message is rebuilt with the thread's current contacts as its participants.
            loaded.add(new CardItem(message.id, message.body, message.type, message.status, contacts, message.date, message.read, message.threadId, message.isMMS, message.attachment, message.senderPhoneNumber, senderName, message.senderPhotoUri, message.subscriptionId, message.isScheduled));
        }
        // Only provider messages are written here; scheduled ones are added afterwards and are not
        // written back.
        ContextHelpers.getMessagesDB(this).messagesDao().insertMessages(loaded.toArray(new CardItem[0]));
        if (!inRecycleBin) {
            loaded.addAll(ContextHelpers.getMessagesDB(this).messagesDao().getScheduledThreadMessages(threadId));
            // Scheduled messages are appended at the end, so sorting by date again puts them in
            // place.
            loaded.sort((first, second) -> Integer.compare(first.date, second.date));
        }
        ContextHelpers.markRead(this, threadId);
        ContextHelpers.getMessagesDB(this).conversationsDao().markRead(threadId);
        // An empty lookup keeps the participants already held, such as those added through
        // addSelectedContact.
        if (!contacts.isEmpty()) {
            participants = contacts;
        }
        // messages is replaced on this background thread, and getThreadItems runs here too, before
        // the rows are posted.
        messages = loaded;
        runOnUiThread(new ThreadMessagesUpdater(this, getThreadItems(), mode));
        // The draft is looked up only on opening (mode 1).
        DraftMessage draft = mode == 1 ? ContextHelpers.getMessagesDB(this).draftsDao().getDraftById(threadId) : null;
        if (draft != null) {
            runOnUiThread(() -> {
                // The draft goes in only if the composer is still empty when the post runs, so
                // text typed or handed over in the meantime is kept.
                if (getBinding().messageHolder.threadTypeMessage.getText().length() == 0) {
                    getBinding().messageHolder.threadTypeMessage.setText(draft.body);
                }
            });
        }
    }

    /** The name of the participant with this number, else the number itself. */
    private static String senderName(ArrayList<SimpleContact> contacts, String number) {
        for (SimpleContact contact : contacts) {
            for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
                // PhoneNumberUtils.compare tolerates formatting differences, so a stored
                // normalized number can match the sender's raw form; the first contact that
                // matches wins.
                if (android.telephony.PhoneNumberUtils.compare(phoneNumber.getNormalizedNumber(), number)) {
                    return contact.getName();
                }
            }
        }
        return number;
    }

    /** The composer's message goes out at the picked time (a joda DateTime) when sent. */
    private Object onScheduleTimePicked(Object dateTime) {
        // The cast needs a DateTime; returning Unit.INSTANCE fits the dialog's Kotlin callback.
        scheduledDateTime = (DateTime) dateTime;
        isScheduledMessage = true;
        updateScheduleUi();
        return Unit.INSTANCE;
    }

    /**
     * A click on a scheduled message offers to edit it, send it now or delete it; on a failed
     * message's error row, the failed copy leaves the thread and the message is sent again, as
     * "send now" sends a scheduled one.
     */
    private void onMessageClick(Object item) {
        // A match is possible only when item is an error row; for any other item the loop runs
        // through without effect.
        for (CardItem failed : messages) {
            if (item instanceof IconItem && failed.id == ((IconItem) item).messageId) {
                // Removed from messages at once, on the main thread.
                messages.remove(failed);
                // The failed message's SIM becomes the composer's chosen SIM, and it stays chosen
                // for later sends from the composer.
                prepareMessage(failed);
                // as there, the new one goes out before the failed one is deleted, so the thread stays
                BuildUtils.runInBackground(() -> {
                    resendMessage(failed.attachment, failed.body);
                    ContextHelpers.deleteMessage(this, failed.id, failed.isMMS);
                    runOnUiThread(AppHelpers::refreshMessages);
                });
                // Returning right after the removal ends the loop, so messages is not iterated
                // again after it changed.
                return;
            }
        }
        // Only a scheduled message opens the options dialog; other rows do nothing here.
        if (item instanceof CardItem && ((CardItem) item).isScheduled) {
            ArrayList<RadioItem> options = new ArrayList<>();
            options.add(new RadioItem(14, getString(R.string.update_message), 14));
            options.add(new RadioItem(15, getString(R.string.send_now), 15));
            options.add(new RadioItem(16, getString(R.string.delete), 16));
            // A ThreadCallback made with the clicked item handles the chosen option; the options
            // carry the ids 14, 15 and 16.
            new RadioGroupDialog(this, options, 0, new ThreadCallback(this, item, (byte) 2), 12);
        }
    }
}
