package unnamed;

import androidx.core.util.Pools;

/**
 * One record of the view info store (ConversationShortcuts id 12): flags and the layout
 * information before and after a layout, taken from and given back to a shared pool.
 */
public final class CallbackEntry {
    public static final Pools.SimplePool<CallbackEntry> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public Callback pre;
    public Callback post;

    public static CallbackEntry obtain() {
        CallbackEntry entry = POOL.acquire();
        return entry == null ? new CallbackEntry() : entry;
    }
}
