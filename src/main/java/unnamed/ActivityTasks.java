/*
 * Builds a plain-text send intent from the payload and wraps it in a chooser titled with the
 * share-via string. It starts the chooser through launchActivityIntent, which shows a toast when
 * nothing can take it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.fossify.messages.R;

/**
 * Background work on behalf of an activity. Kind 1: offers the text to the apps that take shared
 * text.
 */
public final class ActivityTasks implements Task {
    public final Object payload;
    public final Activity activity;
    public final byte kind;

    public ActivityTasks(Object payload, Activity activity, byte kind) {
        this.payload = payload;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The payload must be a String; any other type fails the cast here.
        intent.putExtra(Intent.EXTRA_TEXT, (String) payload);
        AndroidUtils.launchActivityIntent(activity, Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }
}
