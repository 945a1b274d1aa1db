package unnamed;

/**
 * androidx.lifecycle's process lifecycle owner as the merged Runnable's case 27 reads it: the
 * counts of started and resumed activities, the events already sent, and its registry. The library runs that code itself; the app creates none.
 */
public abstract class AppLifecycleTracker {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public LifecycleStateRegistry registry;
}
