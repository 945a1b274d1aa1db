/*
 * Takes the activity as the blocked keywords screen and reads the keywords from the config off the
 * main thread. It copies them into a list and hands that list to a TaskRunnable run on that
 * screen's UI thread.
 */
package unnamed;

import java.util.ArrayList;

import org.fossify.messages.activities.ManageBlockedKeywordsActivity;

/**
 * Background work for a screen; kind says which. Kind 1 reads the blocked keywords and has the
 * blocked keywords screen show them on its UI thread (TaskRunnable case 11).
 */
public final class ActivityRunnable implements Task {
    public final Object activity;
    public final byte kind;

    public ActivityRunnable(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ManageBlockedKeywordsActivity screen = (ManageBlockedKeywordsActivity) activity;
        // The copy gives the UI step its own list, apart from the collection the config returned.
        ArrayList keywords = new ArrayList(ContextHelpers.getConfig(screen).getBlockedKeywords());
        screen.runOnUiThread(new TaskRunnable(screen, keywords, (byte) 11));
    }
}
