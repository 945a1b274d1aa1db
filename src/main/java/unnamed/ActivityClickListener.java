/*
 * Handles a click by taking the held activity as the conversation details screen. It then opens
 * the platform's channel notification settings for this app, with the thread id as the channel id.
 * launchActivityIntent turns a missing settings screen into a toast.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.fossify.messages.activities.ConversationDetailsActivity;

/**
 * Clicks that open a screen. Kind 6: the conversation details screen's customize button opens the
 * system settings of the thread's own notification channel.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object activity;
    public final byte kind;

    public ActivityClickListener(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ConversationDetailsActivity details = (ConversationDetailsActivity) activity;
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, details.getPackageName());
        // The channel id is the thread id as a decimal string; for example, thread 42 opens
        // channel "42". The page therefore matches only a channel created under that id.
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, String.valueOf(details.threadId));
        AndroidUtils.launchActivityIntent(details, intent);
    }
}
