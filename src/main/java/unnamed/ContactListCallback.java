/*
 * Each call blocks every number in the list and then closes the thread screen.
 */
package unnamed;

import java.util.ArrayList;

import org.fossify.messages.activities.ThreadActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * A confirmation dialog's callback on a list of numbers. Kind 0: blocks the numbers, off the main
 * thread, and closes the thread screen.
 */
public final class ContactListCallback implements Function0 {
    public final ArrayList numbers;
    public final ThreadActivity activity;
    public final byte kind;

    public ContactListCallback(ArrayList numbers, ThreadActivity activity, byte kind) {
        this.numbers = numbers;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The block calls run off the main thread, and finish is posted back to the main thread
        // only after every number has been blocked.
        BuildUtils.runInBackground(() -> {
            for (Object number : numbers) {
                AndroidUtils.addBlockedNumber(activity, (String) number);
            }
            activity.runOnUiThread(activity::finish);
        });
        return Unit.INSTANCE;
    }
}
