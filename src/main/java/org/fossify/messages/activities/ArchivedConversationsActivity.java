package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ArchivedConversationsBinding;
import unnamed.ConversationAdapter;
import unnamed.ViewBindingFactory;

/** The screen of the archived conversations. */
public class ArchivedConversationsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private ArchivedConversationsBinding binding;

    /** The screen's views, inflated on first use. */
    public final ArchivedConversationsBinding getBinding() {
        if (binding == null) {
            binding = (ArchivedConversationsBinding) new ViewBindingFactory(this, (byte) 1).invoke();
        }
        return binding;
    }

    /** The adapter of the conversation list, null until the list has one. */
    public final ConversationAdapter getConversationsAdapter() {
        return (ConversationAdapter) getBinding().conversationsList.getAdapter();
    }
}
