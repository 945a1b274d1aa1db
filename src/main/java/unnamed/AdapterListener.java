/*
 * Restores the list's scroll on every data change the list reports: a full change, an insert, a
 * removal or a move. restoreState applies the layout state the adapter saved, if any, to the
 * list's layout manager and then clears it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches an adapter's list. Kind 0: once a ConversationAdapter's new list is in, the list view
 * gets back the scroll state saved before it was submitted.
 */
public final class AdapterListener extends RecyclerView.AdapterDataObserver {
    public final ConversationAdapter adapter;
    public final byte kind;

    public AdapterListener(ConversationAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    private void restoreState() {
        RecyclerView.LayoutManager layoutManager = adapter.recyclerView.getLayoutManager();
        // Both must be present; with no layout manager yet, the saved state is kept for the next
        // change.
        if (adapter.savedLayoutState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(adapter.savedLayoutState);
            // Clearing after the restore means it is applied once, so later updates keep the
            // user's current scroll instead of jumping back.
            adapter.savedLayoutState = null;
        }
    }

    @Override
    public final void onChanged() {
        restoreState();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        restoreState();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        restoreState();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        restoreState();
    }
}
