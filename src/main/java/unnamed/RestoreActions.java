/*
 * Reads the selection, ends the action mode, then hands the messages to the adapter's callback on
 * a background thread.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0: the restore confirmation of the thread list in the recycle bin; the selected messages
 * leave the recycle bin, away from the main thread.
 */
public final class RestoreActions implements Function0 {
    public final ThreadMessageAdapter adapter;
    public final byte kind;

    public RestoreActions(ThreadMessageAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Captured first, while the action mode still holds the selection.
        ArrayList messages = AdapterActions.selectedMessages(adapter);
        adapter.finishActionMode();
        // Only the callback runs off the main thread; reading the list and closing the mode happen
        // on the caller's thread.
        BuildUtils.runInBackground(() -> adapter.callback.invoke(messages, false, true));
        return Unit.INSTANCE;
    }
}
