/*
 * Lists the conversations that have messages in the recycle bin. A click opens one in
 * ThreadActivity with the recycle-bin flag, and the menu empties the whole bin after a
 * confirmation. loadRecycleBinConversations is the only reload. It queries the database in the
 * background and posts the result to the UI thread through TaskRunnable kind 13. It runs on
 * create, on restart, from the adapter's refresh callback and after emptying the bin. It also runs
 * through the refresher that stays in MESSAGE_REFRESHERS until onDestroy.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.os.Bundle;

import org.fossify.messages.R;

import unnamed.BuildUtils;
import unnamed.ContextHelpers;
import unnamed.ConversationAdapter;
import unnamed.ConversationItem;
import unnamed.HiddenConversationsAdapter;
import unnamed.ListScreenActivity;
import unnamed.AppHelpers;
import unnamed.RecycleBinConversationsBinding;
import unnamed.ResourceHelper;
import unnamed.TaskRunnable;
import kotlin.Unit;
import unnamed.ViewBindingFactory;

/** The screen of the conversations whose messages are in the recycle bin. */
public class RecycleBinConversationsActivity extends ListScreenActivity {
    public static final int $stable = 0;
    private RecycleBinConversationsBinding binding;
    /**
     * Kept as one instance, so onDestroy removes the very object onCreate added.
     */
    private final Runnable refresher = this::loadRecycleBinConversations;

    /** The screen's views, inflated on first use. */
    public final RecycleBinConversationsBinding getBinding() {
        if (binding == null) {
            binding = (RecycleBinConversationsBinding) new ViewBindingFactory(this, (byte) 10).invoke();
        }
        return binding;
    }

    /** The adapter of the conversation list, null until the list has one. */
    public final ConversationAdapter getConversationsAdapter() {
        return (ConversationAdapter) getBinding().conversationsList.getAdapter();
    }

    /**
     * Shows the conversations with messages in the recycle bin; a click opens one in the thread
     * screen as the recycle bin's, the menu empties the recycle bin after a confirmation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        attachScrollView(getBinding().conversationsList, getBinding().recycleBinAppbar);
        // The adapter is attached before the first load, so getConversationsAdapter returns
        // non-null from here on. Its refresh callback reloads the list.
        getBinding().conversationsList.setAdapter(new HiddenConversationsAdapter(this, getBinding().conversationsList, true, () -> {
            loadRecycleBinConversations();
            return Unit.INSTANCE;
        }, item -> {
            ConversationItem conversation = (ConversationItem) item;
            Intent intent = new Intent(this, ThreadActivity.class);
            intent.putExtra("thread_id", conversation.threadId);
            intent.putExtra("thread_title", conversation.title);
            intent.putExtra("is_recycle_bin", true);
            startActivity(intent);
            return Unit.INSTANCE;
        }));
        getBinding().toolbar.setTitle(R.string.recycle_bin);
        getBinding().toolbar.inflateMenu(R.menu.menu_recycle_bin);
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            // Any other menu id returns false and is left unhandled.
            if (item.getItemId() != R.id.empty_recycle_bin) {
                return false;
            }
            // A confirmation dialog. Only its confirm callback empties the bin, on a background
            // thread, and then reloads the list.
            new ResourceHelper(this, "", 0, 0, 0, () -> {
                BuildUtils.runInBackground(() -> {
                    ContextHelpers.emptyRecycleBin(this);
                    loadRecycleBinConversations();
                });
                return Unit.INSTANCE;
            }, 124);
            return true;
        });
        AppHelpers.MESSAGE_REFRESHERS.add(refresher);
        loadRecycleBinConversations();
    }

    /** Back from a thread opened here: the list as it stands now. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadRecycleBinConversations();
    }

    @Override
    public void onDestroy() {
        AppHelpers.MESSAGE_REFRESHERS.remove(refresher);
        super.onDestroy();
    }

    /** Reads the conversations of the recycle bin in the background and shows them (TaskRunnable kind 13). */
    public final void loadRecycleBinConversations() {
        // The DAO query runs on the background thread; only the TaskRunnable that carries its
        // result runs on the UI thread.
        BuildUtils.runInBackground(() -> runOnUiThread(new TaskRunnable(this, ContextHelpers.getMessagesDB(this).conversationsDao().getConversationsWithMessagesInRecycleBin(), (byte) 13)));
    }
}
