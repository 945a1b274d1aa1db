/*
 * Stores a new title for the conversation and then shows it. The conversation is captured on the
 * calling thread, renamed in the background, and the renamed copy is written back on the UI
 * thread.
 */
package unnamed;

import org.fossify.messages.activities.ThreadActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A callback of the thread screen. Kind 2: the rename dialog's new title is stored for the
 * conversation, off the main thread, and shown in the toolbar.
 */
public final class ThreadActivityCallback implements Function1 {
    public final ThreadActivity activity;
    public final byte kind;

    public ThreadActivityCallback(ThreadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title) {
        ConversationItem conversation = activity.conversation;
        BuildUtils.runInBackground(() -> {
            ConversationItem renamed = ContextHelpers.renameConversation(activity, conversation, (String) title);
            activity.runOnUiThread(() -> {
                // The activity's field and the toolbar title are updated together on the UI
                // thread, so later reads see the renamed conversation.
                activity.conversation = renamed;
                activity.getBinding().threadToolbar.setTitle(renamed.title);
            });
        });
        return Unit.INSTANCE;
    }
}
