/*
 * invoke serves two kinds. Kind 2 maps a CardItem to its body. Any other kind reads the argument
 * as the skip-recycle-bin answer, gathers the selected messages, ends the action mode and passes
 * the list to the adapter's callback on a background thread.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The thread list's actions on its selection. Kind 0: the delete confirmation's answer (whether to
 * skip the recycle bin); the selected messages are deleted, or moved to the recycle bin where it
 * is on, away from the main thread. Kind 2: a message's body, to join the copied bodies.
 */
public final class AdapterActions implements Function1 {
    public final ThreadMessageAdapter adapter;
    public final byte kind;

    public AdapterActions(ThreadMessageAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 2) {
            return ((CardItem) arg).body;
        }
        boolean skipRecycleBin = (Boolean) arg;
        // Example: an answer of false, outside the recycle bin, with the bin setting on gives
        // true. Inside the recycle bin, or with a true answer, it is always false.
        boolean toRecycleBin = !skipRecycleBin && !adapter.inRecycleBin && ContextHelpers.getConfig(adapter.activity).useRecycleBin();
        // The selection is copied before the action mode ends, so the list the callback gets does
        // not follow the adapter's later selection.
        ArrayList messages = selectedMessages(adapter);
        adapter.finishActionMode();
        BuildUtils.runInBackground(() -> adapter.callback.invoke(messages, toRecycleBin, false));
        return Unit.INSTANCE;
    }

    /** The selected rows that are messages. */
    static ArrayList selectedMessages(ThreadMessageAdapter adapter) {
        // Only CardItem rows are kept; any other row type in the selection is skipped.
        ArrayList messages = new ArrayList();
        for (Object item : adapter.getSelectedItems()) {
            if (item instanceof CardItem) {
                messages.add(item);
            }
        }
        return messages;
    }
}
