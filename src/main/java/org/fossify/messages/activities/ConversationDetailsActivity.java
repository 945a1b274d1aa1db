/*
 * Reads the conversation and its participants for one thread and hands them to the UI thread for
 * display. onCreate sets the content from the lazily created binding, takes the thread id from the
 * intent, then loads both values in the background.
 */
package org.fossify.messages.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.fossify.messages.R;

import unnamed.BuildUtils;
import unnamed.ContextHelpers;
import unnamed.ConversationDetailsBinding;
import unnamed.ConversationItem;
import unnamed.DispatchRunnable;
import unnamed.ViewBindingFactory;

/**
 * The details of a conversation: its name, notifications and members. The thread comes as the
 * extra "thread_id"; its conversation and participants are read in the background and then shown
 * (DispatchRunnable case 13).
 */
public class ConversationDetailsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** The conversation shown, replaced by its renamed form after a rename. */
    public ConversationItem conversation;
    public long threadId;
    /** The members of the conversation (SimpleContact), set before they are shown. */
    public ArrayList participants;
    private ConversationDetailsBinding binding;

    /**
     * Created once on the first call and reused afterwards.
     */
    public final ConversationDetailsBinding getBinding() {
        if (binding == null) {
            binding = (ConversationDetailsBinding) new ViewBindingFactory(this, (byte) 2).invoke();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setTitle(R.string.conversation_details);
        // A missing extra gives thread id 0.
        threadId = getIntent().getLongExtra("thread_id", 0L);
        BuildUtils.runInBackground(() -> {
            conversation = ContextHelpers.getMessagesDB(this).conversationsDao().getConversationWithThreadId(threadId);
            participants = ContextHelpers.getThreadParticipants(this, threadId, null);
            // Posted only after both fields are written, so the UI step sees them set; until then
            // they are null.
            runOnUiThread(new DispatchRunnable(this, (byte) 13));
        });
    }
}
