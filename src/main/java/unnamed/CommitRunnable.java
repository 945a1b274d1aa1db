/*
 * Calls the stored callback each time it runs, whatever its kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs once a submitted list is in. Kind 4: calls the caller's no-argument callback.
 */
public final class CommitRunnable implements Runnable {
    public final Function0 callback;
    public final byte kind;

    public CommitRunnable(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The callback's result is dropped.
        callback.invoke();
    }
}
