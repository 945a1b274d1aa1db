/*
 * Leaves the handling of each reported outcome to subclasses, while stage and pools record where
 * and how a rerun happens.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Receives what a data callback reports (Glide's decode job): a failure, data to decode, or a
 * rerun at stage 2 on its pools to cache the data first.
 */
public abstract class ResultDispatcher implements Runnable {
    public int stage;
    public ExecutorPools pools;

    public abstract void fail(Key subject, Exception error, DataFetcher target, Object source);

    public abstract void deliver(DigestUpdater key, Object data, DataFetcher target, Object source, Key subject);
}
