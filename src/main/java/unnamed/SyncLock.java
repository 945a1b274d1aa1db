package unnamed;

/**
 * A shared lock object: code that must not run at the same time synchronizes on one instance.
 */
public final class SyncLock {
}
