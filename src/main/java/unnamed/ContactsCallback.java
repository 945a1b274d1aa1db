/*
 * Passes loaded contacts on to the new conversation screen's handler.
 */
package unnamed;

import org.fossify.messages.activities.NewConversationActivity;

import kotlin.jvm.functions.Function1;

/**
 * A callback of loaded contacts. Kind 20: the new conversation screen takes them (its handler's
 * kind 1).
 */
public final class ContactsCallback implements Function1 {
    public final NewConversationActivity activity;
    public final byte kind;

    public ContactsCallback(NewConversationActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contacts) {
        // A new handler is built on every call, and its result is returned as it is.
        return new NewConversationHandler(activity, (byte) 1).invoke(contacts);
    }
}
