/*
 * execute just calls run on the caller's thread; a null task throws.
 */
package unnamed;

/**
 * Work of an unidentified library waiting to run (the merged Runnable's default case). The library runs that code itself; the app creates none.
 */
public abstract class PendingTask {
    public abstract void run();

    public static void execute(PendingTask task) {
        task.run();
    }
}
