/*
 * Records come from a pool of at most 20 spares: obtain reuses a released record when the pool has
 * one, and otherwise allocates a new one. obtain sets no field, so a reused record keeps the flags
 * and ItemHolderInfo values it last held.
 */
package unnamed;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

/**
 * One record of the view info store (ConversationShortcuts id 12): flags and the layout
 * information before and after a layout, taken from and given back to a shared pool.
 */
public final class ViewInfoRecord {
    public static final Pools.SimplePool<ViewInfoRecord> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public ItemHolderInfo pre;
    public ItemHolderInfo post;

    public static ViewInfoRecord obtain() {
        ViewInfoRecord entry = POOL.acquire();
        return entry == null ? new ViewInfoRecord() : entry;
    }
}
