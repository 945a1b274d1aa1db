/*
 * Shows archived conversations in a list and keeps it current. onCreate wires the adapter, the
 * empty-archive menu item and a global refresh hook. Each reload reads the archive from the
 * database off the main thread and hands the result to the UI thread. The same reload function
 * goes to the adapter and to the empty-archive task so both can refresh the list after changing
 * it.
 */
package org.fossify.messages.activities;

import android.os.Bundle;

import org.fossify.messages.R;

import unnamed.ArchivedConversationsBinding;
import unnamed.BuildUtils;
import unnamed.ContextHelpers;
import unnamed.ConversationAdapter;
import unnamed.DispatchHandler;
import unnamed.HiddenConversationsAdapter;
import unnamed.ListScreenActivity;
import unnamed.MultiActionTask;
import unnamed.AppHelpers;
import unnamed.ResourceHelper;
import kotlin.jvm.functions.Function0;
import unnamed.TaskRunnable;
import kotlin.Unit;
import unnamed.ViewBindingFactory;

/** The screen of the archived conversations. */
public class ArchivedConversationsActivity extends ListScreenActivity {
    public static final int $stable = 0;
    private ArchivedConversationsBinding binding;
    /**
     * Kept in a field because the same instance must be removed in onDestroy; a new method
     * reference would be a different object and would not be found.
     */
    private final Runnable refresher = this::loadArchivedConversations;

    /** The screen's views, inflated on first use. */
    public final ArchivedConversationsBinding getBinding() {
        // Created on the first call, so setContentView in onCreate and all later callers share one
        // binding.
        if (binding == null) {
            binding = (ArchivedConversationsBinding) new ViewBindingFactory(this, (byte) 1).invoke();
        }
        return binding;
    }

    /** The adapter of the conversation list, null until the list has one. */
    public final ConversationAdapter getConversationsAdapter() {
        return (ConversationAdapter) getBinding().conversationsList.getAdapter();
    }

    /**
     * Shows the archived conversations; a click opens one (DispatchHandler kind 7), the menu empties
     * the archive after a confirmation (MultiActionTask kind 11).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        attachScrollView(getBinding().conversationsList, getBinding().archiveAppbar);
        Function0 reload = () -> {
            loadArchivedConversations();
            return Unit.INSTANCE;
        };
        getBinding().conversationsList.setAdapter(new HiddenConversationsAdapter(this, getBinding().conversationsList, false, reload, new DispatchHandler(this, (byte) 7)));
        getBinding().toolbar.setTitle(R.string.archived_conversations);
        getBinding().toolbar.inflateMenu(R.menu.menu_archive);
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            // Other items return false and are left to the default menu handling.
            if (item.getItemId() != R.id.empty_archive) {
                return false;
            }
            new ResourceHelper(this, "", 0, 0, 0, () -> {
                BuildUtils.runInBackground(new MultiActionTask(this, reload, (byte) 11));
                return Unit.INSTANCE;
            }, 124);
            return true;
        });
        // Registered here and removed in onDestroy, so the activity is not kept reachable after it
        // is gone.
        AppHelpers.MESSAGE_REFRESHERS.add(refresher);
        loadArchivedConversations();
    }

    /** Back from a thread opened here: the list as it stands now. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadArchivedConversations();
    }

    @Override
    public void onDestroy() {
        AppHelpers.MESSAGE_REFRESHERS.remove(refresher);
        super.onDestroy();
    }

    /** Reads the archived conversations in the background and shows them (TaskRunnable kind 3). */
    public final void loadArchivedConversations() {
        // The query runs on the background thread; only the posting of its result happens on the
        // UI thread.
        BuildUtils.runInBackground(() -> runOnUiThread(new TaskRunnable(this, ContextHelpers.getMessagesDB(this).conversationsDao().getArchivedConversations(), (byte) 3)));
    }
}
