/*
 * Builds Room's ExclusiveLock for a file name and keeps its two parts. One is the ReentrantLock
 * that threads opening the same file share. The other is Room's FileLock, wrapped in a
 * ProcessFileLock when Room made one. Each constructor call builds a new ExclusiveLock, and the
 * thread lock it yields is the one Room shares per file.
 */
package unnamed;

import androidx.room.ConnectionManagerAccess;
import androidx.room.concurrent.ExclusiveLock;
import androidx.room.concurrent.FileLock;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Room's ExclusiveLock for a database file, as ResourceHelper's driver wrapper copy reads it: the
 * per-file thread lock that Room's own opens share, and the process file lock when one is asked
 * for. Both are fixed when Room's lock is made.
 */
public final class DatabaseLock {
    public final ReentrantLock threadLock;
    public final ProcessFileLock fileLock;

    public DatabaseLock(String fileName, boolean useFileLock) {
        ExclusiveLock lock = new ExclusiveLock(fileName, useFileLock);
        threadLock = ConnectionManagerAccess.threadLock(lock);
        FileLock processLock = ConnectionManagerAccess.fileLock(lock);
        // When Room's lock has no FileLock, fileLock stays null, so callers must check it before
        // locking.
        fileLock = processLock == null ? null : new ProcessFileLock(processLock);
    }
}
