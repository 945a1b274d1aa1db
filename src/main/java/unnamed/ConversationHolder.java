/*
 * Adds nothing to ItemHolder; it only passes a conversation row's view and its ConversationAdapter
 * to the inherited constructor.
 */
package unnamed;

import android.view.View;

/**
 * A row of a ConversationAdapter, over item_conversation.
 */
public final class ConversationHolder extends ItemHolder {
    public ConversationHolder(ConversationAdapter adapter, View view) {
        super(adapter, view);
    }
}
