/*
 * Runs off the main thread to rename one conversation, then posts a refresh of the list back to
 * the UI thread.
 */
package unnamed;

/**
 * Background work on a conversation of a list, chosen by kind. Kind 7: the conversation gets the
 * new title, then the list is loaded again on the main thread.
 */
public final class ContactAction implements Task {
    public final RenamableConversationList holder;
    public final ConversationItem conversation;
    public final String name;
    public final byte kind;

    public ContactAction(RenamableConversationList holder, ConversationItem conversation, String name, byte kind) {
        this.holder = holder;
        this.conversation = conversation;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The rename finishes before the refresh is posted, so the reloaded list already shows the
        // new title.
        ContextHelpers.renameConversation(holder.getScreen(), conversation, name);
        // runOnUiThread runs refreshList at once when already on the main thread, and queues it
        // otherwise.
        holder.getScreen().runOnUiThread(holder::refreshList);
    }
}
