package unnamed;

import androidx.lifecycle.viewmodel.internal.ViewModelImpl;

public abstract class CloseableRegistry {
    public final ViewModelImpl registry = new ViewModelImpl();

    public final void putCloseable(String key, AutoCloseable closeable) {
        // Once the store is closed, a new closeable is closed at once and never stored. The
        // closeable it replaces under the same key is closed after the store lock is released.
        this.registry.addCloseable(key, closeable);
    }

    public void onClose() {
    }

    public final void closeAll() {
        // Keyed entries are closed but stay in the map, so getCloseable still returns them;
        // unkeyed entries are cleared. Only the first call closes them.
        this.registry.clear();
        // onClose runs on every call, even when the store was already closed.
        onClose();
    }

    public final AutoCloseable getCloseable(String key) {
        return this.registry.getCloseable(key);
    }
}
