package unnamed;

import java.util.Iterator;

public abstract class CloseableRegistry {
    public final CloseableStore registry = new CloseableStore();

    public final void putCloseable(String key, AutoCloseable closeable) {
        CloseableStore store = this.registry;
        // Once the store is closed, a new closeable is closed at once and never stored.
        if (store.closed) {
            CloseableStore.closeResource(closeable);
            return;
        }
        // The replaced closeable is closed after the lock is released, so its close never runs
        // while holding the store lock.
        AutoCloseable previous;
        synchronized (store.lock) {
            previous = (AutoCloseable) store.keyed.put(key, closeable);
        }
        // The closeable it replaces under the same key is closed
        CloseableStore.closeResource(previous);
    }

    public void onClose() {
    }

    public final void closeAll() {
        CloseableStore store = this.registry;
        if (!store.closed) {
            store.closed = true;
            synchronized (store.lock) {
                // Keyed entries are closed but stay in the map, so getCloseable still returns
                // them; unkeyed entries are cleared.
                Iterator it = store.keyed.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.closeResource((AutoCloseable) it.next());
                }
                Iterator it2 = store.unkeyed.iterator();
                while (it2.hasNext()) {
                    CloseableStore.closeResource((AutoCloseable) it2.next());
                }
                store.unkeyed.clear();
            }
        }
        // onClose runs on every call, even when the store was already closed.
        onClose();
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable closeable;
        CloseableStore store = this.registry;
        synchronized (store.lock) {
            closeable = (AutoCloseable) store.keyed.get(key);
        }
        return closeable;
    }
}
