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
    public final byte kind;

    public ClickHandler(NewConversationActivity activity, byte kind) {
        this.first = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NewConversationActivity activity = (NewConversationActivity) first;
        if (kind == 0) {
            String number = activity.getBinding().addressInput.getText().toString().trim();
            if (!number.isEmpty()) {
                activity.startConversation(number, "", "");
            }
        } else {
            activity.withPermission(5, new NewConversationHandler(activity, (byte) 4));
        }
    }
}
