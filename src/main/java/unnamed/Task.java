package unnamed;

/**
 * A piece of background work handed to BuildUtils.runInBackground: run() does the work.
 */
public interface Task extends Runnable {
}
