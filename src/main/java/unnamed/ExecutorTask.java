/*
 * Provides one shared thread pool for Runnable subclasses to run their work on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorTask implements Runnable {
    public static final ThreadPoolExecutor EXECUTOR;

    static {
        final ThreadFactory factory = Executors.defaultThreadFactory();
        final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(10);
        // Five core threads; extra threads, up to 128, start only once the 10-slot queue is full
        // and end after one idle second. Past that limit, the default policy rejects a task with
        // RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, factory);
    }

}
