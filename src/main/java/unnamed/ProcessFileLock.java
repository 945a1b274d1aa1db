/*
 * Holds Room's lock and, once acquire returns, the channel that keeps it.
 */
package unnamed;

import androidx.room.ConnectionManagerAccess;
import androidx.room.concurrent.FileLock;

import java.nio.channels.FileChannel;

/**
 * Room's FileLock as ResourceHelper's driver wrapper copy uses it: acquire() takes Room's lock,
 * and channel is the channel that holds it, which the copy closes and clears when its step ends.
 * Room makes a new FileLock for each open, so no other code holds this one.
 */
public final class ProcessFileLock {
    private final FileLock lock;
    /**
     * Null until acquire returns.
     */
    public FileChannel channel;

    public ProcessFileLock(FileLock lock) {
        this.lock = lock;
    }

    public void acquire() {
        // Blocks until Room's lock is held; the channel is read only afterwards, so it is the one
        // holding the lock.
        lock.lock();
        channel = ConnectionManagerAccess.lockChannel(lock);
    }
}
