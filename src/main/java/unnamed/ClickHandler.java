/*
 * Runs one of several click actions, picked by the kind fixed at construction; first and second
 * carry what that action needs. Kinds 13 and 14 serve a message row, and every other kind treats
 * first as the NewConversationActivity. All fields are final, so the same handler can take any
 * number of clicks.
 */
package unnamed;

import android.view.View;

import org.fossify.messages.activities.NewConversationActivity;

/**
 * A click listener whose kind picks the action. On the new conversation screen: kind 0, the
 * confirm button, opens the conversation with the typed number; kind 1, the text shown without
 * contacts access, asks for it and loads the contacts once it is given.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickHandler(NewConversationActivity activity, byte kind) {
        this.first = activity;
        this.second = null;
        this.kind = kind;
    }

    /**
     * On a thread's message row: kind 13, the sender photo (first the message, second the adapter),
     * opens the sender's contact; kind 14, the body (first the row holder, second the message), is a
     * click on the row.
     */
    public ClickHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 13) {
            CardItem item = (CardItem) first;
            org.fossify.commons.models.SimpleContact sender = null;
            for (Object participant : item.participants) {
                org.fossify.commons.models.SimpleContact contact = (org.fossify.commons.models.SimpleContact) participant;
                // The first participant is taken as a fallback, and any later one whose name
                // equals senderName replaces it. With participants A and B and senderName B the
                // sender is B; with no match it stays A.
                if (sender == null || contact.getName().equals(item.senderName)) {
                    sender = contact;
                }
            }
            // An empty participant list leaves sender null, so nothing opens.
            if (sender != null) {
                BuildUtils.runInBackground(new MultiActionTask(((BaseMessageAdapter) second).activity, sender, (byte) 2));
            }
            return;
        }
        if (kind == 14) {
            ((ItemHolder) first).viewClicked(second);
            return;
        }
        NewConversationActivity activity = (NewConversationActivity) first;
        if (kind == 0) {
            // Trimmed so that input of only spaces counts as empty and starts nothing.
            String number = activity.getBinding().newConversationAddress.getText().toString().trim();
            if (!number.isEmpty()) {
                activity.startConversation(number, "", "");
            }
        } else {
            activity.withPermission(5, new NewConversationHandler(activity, (byte) 4));
        }
    }
}
