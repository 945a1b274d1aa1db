/*
 * Two executors and a flag that picks between them, all public and mutable.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The executors that a load is rescheduled on: the serial one when useSerial is set.
 */
public class ExecutorPools {
    public boolean useSerial;
    public Executor serialExecutor;
    public Executor parallelExecutor;
}
