package unnamed;

import android.content.ContentValues;
import android.provider.Telephony;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;

/**
 * The main screen's list of conversations. A conversation's selection key is its hashCode, as
 * ConversationAdapter.filterSelectedItems reads it; the selection can be marked read or archived.
 */
public final class ConversationsAdapter extends ConversationAdapter implements ContactHolder {
    public ConversationsAdapter(HostActivity2 activity, MyRecyclerView recyclerView, Supplier onRefresh, ActionHandler itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
    }

    @Override
    public int getActionMenuId() {
        return R.menu.cab_conversations;
    }

    @Override
    public void prepareActionMode(Menu menu) {
        boolean anyUnread = false;
        for (ConversationItem conversation : filterSelectedItems()) {
            anyUnread |= !conversation.read;
        }
        menu.findItem(R.id.cab_mark_as_read).setVisible(anyUnread);
    }

    @Override
    public void onActionItemClicked(int id) {
        ArrayList<ConversationItem> selected = filterSelectedItems();
        if (selected.isEmpty()) {
            return;
        }
        boolean archive = id == R.id.cab_archive;
        BuildUtils.runInBackground(() -> {
            ConversationsDao conversations = ColorMath.getMessagesDB(activity).conversationsDao();
            for (ConversationItem conversation : selected) {
                if (archive) {
                    conversations.moveToArchive(conversation.threadId);
                } else {
                    ContentValues values = new ContentValues();
                    values.put("read", 1);
                    String[] thread = {String.valueOf(conversation.threadId)};
                    activity.getContentResolver().update(Telephony.Sms.CONTENT_URI, values, "thread_id = ? AND read = 0", thread);
                    activity.getContentResolver().update(Telephony.Mms.CONTENT_URI, values, "thread_id = ? AND read = 0", thread);
                    conversations.markRead(conversation.threadId);
                }
            }
            activity.runOnUiThread(() -> {
                finishActionMode();
                onRefresh.invoke();
            });
        });
    }

    @Override
    public Integer getItemKey(int position) {
        Object conversation = ListUtils.getOrNull(position, differ.getCurrentList());
        return conversation != null ? conversation.hashCode() : null;
    }

    @Override
    public int getPositionForId(int key) {
        List items = differ.getCurrentList();
        for (int position = 0; position < items.size(); position++) {
            if (items.get(position).hashCode() == key) {
                return position;
            }
        }
        return -1;
    }

    @Override
    public int getSelectableItemCount() {
        return getItemCount();
    }

    @Override
    public boolean canSelectItem(int position) {
        return position >= 0 && position < getItemCount();
    }

    @Override
    public android.app.Activity getScreen() {
        return activity;
    }

    @Override
    public void refreshList() {
        finishActionMode();
        onRefresh.invoke();
    }
}
