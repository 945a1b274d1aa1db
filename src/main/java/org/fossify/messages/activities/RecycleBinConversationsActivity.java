package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ConversationAdapter;
import unnamed.RecycleBinConversationsBinding;
import unnamed.ViewBindingFactory;

/** The screen of the conversations whose messages are in the recycle bin. */
public class RecycleBinConversationsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    private RecycleBinConversationsBinding binding;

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
}
