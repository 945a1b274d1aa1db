/*
 * Drives the contextual action bar of the conversation list. prepareActionMode shows only the menu
 * items that make sense for the current selection, and onActionItemClicked carries out the chosen
 * one. Actions that touch the database or the telephony provider run off the main thread, through
 * inBackground or BuildUtils.runInBackground, then return to the UI thread to call refreshList.
 * refreshList closes action mode and invokes the onRefresh callback supplied by the screen. Pin
 * state lives in the shared config, the same set that ConversationSorter reads.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.Menu;

import java.util.ArrayList;
import java.util.Set;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The main screen's list of conversations. A conversation's selection key is its hashCode, as
 * ConversationAdapter.filterSelectedItems reads it. The selection can be marked read or unread,
 * archived, deleted, pinned or unpinned, and its numbers blocked; a single conversation's number
 * can be added to a contact, copied or dialled, and the conversation renamed or made a launcher
 * shortcut.
 */
public final class ConversationsAdapter extends ConversationAdapter implements RenamableConversationList {
    public ConversationsAdapter(ListScreenActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
    }

    @Override
    public int getActionMenuId() {
        return R.menu.cab_conversations;
    }

    @Override
    public void prepareActionMode(Menu menu) {
        // Read fresh on each call, so the menu follows the current selection.
        ArrayList<ConversationItem> selected = filterSelectedItems();
        Set<String> pinned = ContextHelpers.getConfig(activity).getPinnedConversations();
        boolean anyUnread = false;
        boolean anyRead = false;
        boolean anyPinned = false;
        boolean anyUnpinned = false;
        // A mixed selection sets both flags of a pair, so, for example, both "mark as read" and
        // "mark as unread" are shown.
        for (ConversationItem conversation : selected) {
            anyUnread |= !conversation.read;
            anyRead |= conversation.read;
            boolean isPinned = pinned.contains(String.valueOf(conversation.threadId));
            anyPinned |= isPinned;
            anyUnpinned |= !isPinned;
        }
        boolean single = selected.size() == 1;
        // Number actions need exactly one non-group conversation with a non-empty phone number.
        boolean hasNumber = single && !selected.get(0).isGroupConversation && !TextUtils.isEmpty(selected.get(0).phoneNumber);
        menu.findItem(R.id.cab_mark_as_read).setVisible(anyUnread);
        menu.findItem(R.id.cab_mark_as_unread).setVisible(anyRead);
        menu.findItem(R.id.cab_pin_conversation).setVisible(anyUnpinned);
        menu.findItem(R.id.cab_unpin_conversation).setVisible(anyPinned);
        menu.findItem(R.id.cab_add_number_to_contact).setVisible(hasNumber);
        menu.findItem(R.id.cab_copy_number).setVisible(hasNumber);
        menu.findItem(R.id.cab_dial_number).setVisible(hasNumber);
        menu.findItem(R.id.cab_rename_conversation).setVisible(single);
        menu.findItem(R.id.cab_create_shortcut).setVisible(single);
    }

    @Override
    public void onActionItemClicked(int id) {
        ArrayList<ConversationItem> selected = filterSelectedItems();
        // Every branch below works on the selection, and single-item actions read element 0, so an
        // empty selection does nothing.
        if (selected.isEmpty()) {
            return;
        }
        // Only used by actions that prepareActionMode shows for a single selection.
        ConversationItem first = selected.get(0);
        if (id == R.id.cab_delete) {
            // as the thread's messages: with the recycle bin on, they move there unless the box says skip it
            boolean useRecycleBin = ContextHelpers.getConfig(activity).useRecycleBin();
            // The plural string is picked by the count and also gets the count as its format
            // argument, for example "3 conversations".
            String conversations = resources.getQuantityString(R.plurals.delete_conversations, selected.size(), selected.size());
            String question = activity.getString(useRecycleBin ? R.string.move_to_recycle_bin_confirmation : R.string.deletion_confirmation, conversations);
            // Nothing is deleted until the dialog calls back. Its boolean result reports whether
            // the user chose to skip the recycle bin.
            new ListenerHolder(activity, question, useRecycleBin, skipRecycleBin -> {
                inBackground(selected, conversation -> {
                    // A move to the recycle bin happens only when the bin is on and the user did
                    // not choose to skip it. Otherwise the conversation is deleted for good.
                    if (useRecycleBin && !(Boolean) skipRecycleBin) {
                        ContextHelpers.moveConversationToRecycleBin(activity, conversation.threadId);
                    } else {
                        ContextHelpers.deleteConversation(activity, conversation.threadId);
                    }
                });
                return Unit.INSTANCE;
            });
        } else if (id == R.id.cab_block_number) {
            // Conversations with no number are left out, so the confirmation and the block list
            // hold only real numbers.
            ArrayList<String> numbers = new ArrayList<>();
            for (ConversationItem conversation : selected) {
                if (!TextUtils.isEmpty(conversation.phoneNumber)) {
                    numbers.add(conversation.phoneNumber);
                }
            }
            // All numbers appear in one prompt, joined by commas, for example "555-1, 555-2".
            String question = String.format(activity.getString(R.string.block_confirmation), TextUtils.join(", ", numbers));
            new ResourceHelper(activity, question, 0, 0, 0, (Function0) () -> {
                BuildUtils.runInBackground(() -> {
                    for (String number : numbers) {
                        AndroidUtils.addBlockedNumber(activity, number);
                    }
                    // The list is reloaded once, after every number has been blocked.
                    activity.runOnUiThread(this::refreshList);
                });
                return Unit.INSTANCE;
            }, 124);
        } else if (id == R.id.cab_add_number_to_contact) {
            // Passes the number to a contact editor as an insert-or-edit request.
            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
            intent.setType("vnd.android.cursor.item/contact");
            intent.putExtra("phone", first.phoneNumber);
            AndroidUtils.launchActivityIntent(activity, intent);
        } else if (id == R.id.cab_copy_number) {
            AndroidUtils.copyToClipboard(activity, first.phoneNumber);
        } else if (id == R.id.cab_dial_number) {
            activity.withPermission(9, new MultiActionCallback(first.phoneNumber, activity, null, (byte) 0));
        } else if (id == R.id.cab_rename_conversation) {
            new UriWriter(activity, first, new DispatchLambda(this, first, (byte) 10));
        } else if (id == R.id.cab_create_shortcut) {
            // The shortcut is built in the background, and action mode closes right away without
            // waiting for it or reloading the list.
            BuildUtils.runInBackground(new MultiActionTask(activity, first, (byte) 12));
            finishActionMode();
        } else if (id == R.id.cab_pin_conversation || id == R.id.cab_unpin_conversation) {
            // Pinning only changes the config, so the list is reloaded at once on the calling
            // thread.
            ContextHelpers.getConfig(activity).setPinned(selected, id == R.id.cab_pin_conversation);
            refreshList();
        } else if (id == R.id.cab_archive) {
            ConversationsDao conversations = ContextHelpers.getMessagesDB(activity).conversationsDao();
            inBackground(selected, conversation -> conversations.moveToArchive(conversation.threadId));
        } else if (id == R.id.cab_mark_as_read) {
            ConversationsDao conversations = ContextHelpers.getMessagesDB(activity).conversationsDao();
            inBackground(selected, conversation -> {
                // The read state is changed both in the telephony provider and in the local
                // conversations table, so the two stay in step.
                ContextHelpers.markRead(activity, conversation.threadId);
                conversations.markRead(conversation.threadId);
            });
        } else if (id == R.id.cab_mark_as_unread) {
            ConversationsDao conversations = ContextHelpers.getMessagesDB(activity).conversationsDao();
            inBackground(selected, conversation -> {
                // the newest message turns unread in the telephony provider too, which the list
                // reads again
                CardItem newest = (CardItem) CollectionsKt.firstOrNull(ContextHelpers.queryItems(activity, conversation.threadId, 0, 1, 0));
                // A thread with no messages skips the provider update, but its local row is still
                // marked unread.
                if (newest != null) {
                    ContentValues values = new ContentValues();
                    values.put("read", 0);
                    String[] message = {String.valueOf(newest.id)};
                    // The newest message's table is picked by whether it is an MMS, and only the
                    // row whose _id matches is updated.
                    activity.getContentResolver().update(newest.isMMS ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI, values, "_id = ?", message);
                }
                conversations.markUnread(conversation.threadId);
            });
        }
    }

    /** Runs the action on each conversation off the main thread, then loads the list again. */
    private void inBackground(ArrayList<ConversationItem> selected, java.util.function.Consumer<ConversationItem> action) {
        // The conversations are handled one after another on a single background task, so the list
        // is reloaded once at the end and not after each item.
        BuildUtils.runInBackground(() -> {
            for (ConversationItem conversation : selected) {
                action.accept(conversation);
            }
            // The list is rebuilt on the UI thread because refreshList touches action mode and the
            // screen.
            activity.runOnUiThread(this::refreshList);
        });
    }

    @Override
    public android.app.Activity getScreen() {
        return activity;
    }

    @Override
    public void refreshList() {
        // Action mode is closed first, so the reload never runs while a selection from the old
        // list is still active.
        finishActionMode();
        onRefresh.invoke();
    }
}
