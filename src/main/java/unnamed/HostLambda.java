/*
 * Captures a pending result, its host and a kind byte, so they are fixed when the task is built;
 * run does nothing with them.
 */
package unnamed;

/**
 * The work of a pending result that the merged Runnable's case 7 runs on its host's executor;
 * its library is not identified, and this plain stand-in has nothing to run.
 */
public final class HostLambda implements Runnable {
    public final PendingResult result;
    public final HostActivity host;
    public final byte kind;

    public HostLambda(PendingResult result, HostActivity host, byte kind) {
        this.result = result;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
