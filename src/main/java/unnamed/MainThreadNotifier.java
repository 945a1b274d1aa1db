/*
 * When run, it passes the state captured at construction to MmsUtils.onStateChanged, so one
 * instance always delivers that same value however often it is posted.
 */
package unnamed;

/**
 * Kind 0: delivers a state to the font callback on the thread it was posted to.
 */
public final class MainThreadNotifier implements Runnable {
    public final MmsUtils callback;
    public final int state;
    public final byte kind;

    public MainThreadNotifier(MmsUtils callback, int state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onStateChanged(state);
    }
}
