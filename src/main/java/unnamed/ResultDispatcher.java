package unnamed;

/**
 * Receives what a data callback reports (Glide's decode job): a failure, data to decode, or a
 * rerun at stage 2 on its pools to cache the data first.
 */
public abstract class ResultDispatcher implements Runnable {
    public int stage;
    public ExecutorPools pools;

    public abstract void fail(Subject subject, Exception error, Target target, Object source);

    public abstract void deliver(DigestUpdater key, Object data, Target target, Object source, Subject subject);
}
