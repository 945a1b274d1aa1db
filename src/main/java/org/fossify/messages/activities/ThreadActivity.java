package org.fossify.messages.activities;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.Telephony;
import android.telephony.SubscriptionInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.R;
import org.fossify.messages.models.Attachment;

import unnamed.AndroidUtils;
import unnamed.BuildUtils;
import unnamed.CardItem;
import unnamed.ColorMath;
import unnamed.ConversationItem;
import unnamed.HostActivity2;
import unnamed.IconItem;
import unnamed.SpacerItem;
import unnamed.TextItem;
import unnamed.ThreadBinding;
import unnamed.ThreadSending;
import unnamed.ViewBindingFactory;

/** The screen of one conversation: its messages and the composer. */
public class ThreadActivity extends HostActivity2 {
    public static final int $stable = 0;
    private ThreadBinding binding;

    /** The screen's views, inflated on first use. */
    public final ThreadBinding getBinding() {
        if (binding == null) {
            binding = (ThreadBinding) new ViewBindingFactory(this, (byte) 12).invoke();
        }
        return binding;
    }

    /** A date row goes above a message sent more than this many seconds after the previous one. */
    private static final int DATE_ROW_GAP_SECONDS = 3600;

    /** The conversation's messages, oldest first. */
    public List messages = new ArrayList();
    /** The rows the thread list shows for messages: see getThreadItems. */
    public List threadItems = new ArrayList();
    public long threadId;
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
        List<SubscriptionInfo> subscriptions = ColorMath.getSubscriptionManager(this).getActiveSubscriptionInfoList();
        int previousDate = 0;
        String previousSim = null;
        for (int i = 0; i < messages.size(); i++) {
            CardItem message = (CardItem) messages.get(i);
            String sim = simLabel(subscriptions, message.subscriptionId);
            if (i == 0 || message.date - previousDate > DATE_ROW_GAP_SECONDS || !sim.equals(previousSim)) {
                items.add(new TextItem(message.date, sim));
            }
            previousDate = message.date;
            previousSim = sim;
            items.add(message);
            if (message.type == Telephony.Sms.MESSAGE_TYPE_FAILED) {
                items.add(new IconItem(message.id, message.body));
            } else if (message.type == Telephony.Sms.MESSAGE_TYPE_OUTBOX || message.type == Telephony.Sms.MESSAGE_TYPE_QUEUED) {
                items.add(new ThreadSending(message.id));
            } else if (i == messages.size() - 1 && message.type == Telephony.Sms.MESSAGE_TYPE_SENT) {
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
            AndroidUtils.showToast(this, errorId, 0);
        }
    }

    /**
     * The save-as pickers' answers: request 43 gives the file for the one attachment to save,
     * request 50 the folder for several.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri target = data != null ? data.getData() : null;
        if (resultCode != RESULT_OK || target == null || (requestCode != 43 && requestCode != 50)) {
            return;
        }
        ArrayList attachments = attachmentsToSave;
        BuildUtils.runInBackground(() -> saveAttachments(attachments, target, requestCode == 50));
    }

    /** Copies the attachments into the picked file, or into new files of the picked folder. */
    private void saveAttachments(ArrayList attachments, Uri target, boolean intoFolder) {
        ContentResolver resolver = getContentResolver();
        try {
            for (Object item : attachments) {
                Attachment attachment = (Attachment) item;
                Uri destination = target;
                if (intoFolder) {
                    Uri folder = DocumentsContract.buildDocumentUriUsingTree(target, DocumentsContract.getTreeDocumentId(target));
                    String name = attachment.getFilename().isEmpty() ? attachment.getUri().getLastPathSegment() : attachment.getFilename();
                    destination = DocumentsContract.createDocument(resolver, folder, attachment.getMimetype(), name);
                }
                try (InputStream in = resolver.openInputStream(attachment.getUri()); OutputStream out = resolver.openOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            AndroidUtils.showToast(this, R.string.file_saved, 0);
        } catch (Exception e) {
            AndroidUtils.showErrorToast(this, e);
        }
    }
}
