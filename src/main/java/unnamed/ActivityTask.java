/*
 * Resets the thread screen's composer on the main thread. The typed text and attachments are
 * cleared, the scheduled-message state is dropped and its holder hidden, and the message controls
 * are updated to match.
 */
package unnamed;

import android.view.View;

import org.fossify.messages.activities.ThreadActivity;

/**
 * A step run on a screen's main thread; the kind says which. Kind 10: the thread screen's
 * composer is emptied once its message was sent or scheduled.
 */
public final class ActivityTask implements Runnable {
    public final Object activity;
    public final byte kind;

    public ActivityTask(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ThreadActivity threadActivity = (ThreadActivity) activity;
        MessageHolderBinding holder = threadActivity.getBinding().messageHolder;
        holder.threadTypeMessage.setText("");
        threadActivity.clearAttachments();
        threadActivity.isScheduledMessage = false;
        threadActivity.scheduledMessage = null;
        holder.scheduledMessageHolder.setVisibility(View.GONE);
        // Runs last, so the controls see the emptied text, the emptied attachments and no
        // scheduled message.
        threadActivity.updateMessageControls();
    }
}
