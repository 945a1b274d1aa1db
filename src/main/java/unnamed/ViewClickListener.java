/*
 * Handles two kinds of click on the conversation details screen, chosen by kind, with first and
 * second holding whatever that kind needs. The notifications kind flips the switch and then keeps
 * three things in step: the thread id set in Config, the system notification channel named by the
 * thread id, and whether the options row is enabled. The rename kind opens a dialog whose EditText
 * is prefilled with the title. A non-blank name is shown on the name view at once and then stored
 * by a background rename, whose result replaces activity.conversation.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.View;
import android.widget.EditText;

import java.util.Set;

import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.fossify.messages.activities.ConversationDetailsActivity;

/**
 * Clicks on the conversation details screen. Kind 1 (binding, activity): the custom notifications
 * row turns the thread's own notification channel on or off. Kind 2 (activity, name view): the
 * name opens the rename dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ViewClickListener(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 takes the rename path, which casts first and second differently.
        if (kind == 1) {
            ConversationDetailsBinding binding = (ConversationDetailsBinding) first;
            ConversationDetailsActivity activity = (ConversationDetailsActivity) second;
            binding.toggleSwitch.toggle();
            // The switch is toggled first, so isChecked gives the new state that drives everything
            // below.
            boolean custom = binding.toggleSwitch.isChecked();
            String id = String.valueOf(activity.threadId);
            Config config = ContextHelpers.getConfig(activity);
            Set<String> threads = config.getThreadIdSet();
            NotificationManager notifications = activity.getSystemService(NotificationManager.class);
            if (custom) {
                threads.add(id);
                // When no conversation is loaded, the channel's name falls back to the thread id.
                String title = activity.conversation != null ? activity.conversation.title : id;
                notifications.createNotificationChannel(new NotificationChannel(id, title, NotificationManager.IMPORTANCE_HIGH));
            } else {
                threads.remove(id);
                notifications.deleteNotificationChannel(id);
            }
            // The changed set is written back so that Config stores it. Adding an id already
            // present, or removing an absent one, leaves the set as it was.
            config.setThreadIdSet(threads);
            ViewTreeHelper.setEnabledIf(binding.toggleOptions, custom);
        } else {
            ConversationDetailsActivity activity = (ConversationDetailsActivity) first;
            MyTextView nameView = (MyTextView) second;
            ConversationItem conversation = activity.conversation;
            if (conversation == null) {
                return;
            }
            EditText field = new EditText(activity);
            field.setText(conversation.title);
            AndroidUtils.getAlertDialogBuilder(activity)
                    .setTitle(R.string.rename_conversation)
                    .setView(field)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        String name = field.getText().toString().trim();
                        // Blank input becomes empty after trimming; the dialog closes and nothing
                        // changes.
                        if (name.isEmpty()) {
                            return;
                        }
                        nameView.setText(name);
                        BuildUtils.runInBackground(() -> activity.conversation = ContextHelpers.renameConversation(activity, conversation, name));
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }
}
