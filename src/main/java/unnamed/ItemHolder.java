/*
 * bind draws the row through the callback first, then sets listeners that capture the row's item.
 * The click and long-press handlers read and update the adapter's actionMode, selectedKeys and
 * anchor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

/**
 * The commons row of a BaseMessageAdapter: a click opens the item, or toggles it in the selection
 * mode; a long press starts the selection mode and a drag selection from the row.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public final BaseMessageAdapter adapter;

    public ItemHolder(BaseMessageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    /**
     * Draws the row through callback (itemView, position) and wires its clicks.
     */
    public final View bind(Object item, boolean allowSingleClick, boolean allowLongClick, Function2 callback) {
        callback.invoke(itemView, getLayoutPosition());
        if (allowSingleClick) {
            itemView.setOnClickListener(view -> viewClicked(item));
            itemView.setOnLongClickListener(view -> {
                if (allowLongClick) {
                    viewLongClicked();
                } else {
                    viewClicked(item);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        } else {
            // The listeners are cleared explicitly because a reused holder may still carry the
            // ones set for an earlier item.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
        }
        return itemView;
    }

    /** Also the click of a message row's body. */
    void viewClicked(Object item) {
        int position = getBindingAdapterPosition();
        if (adapter.actionMode != null) {
            Integer key = adapter.getItemKey(position);
            // This toggles the row: a selected row is deselected, and a row with no key becomes
            // selected.
            adapter.setSelected(position, key == null || !adapter.selectedKeys.contains(key), true);
        } else {
            adapter.itemClick.invoke(item);
        }
        // Any click resets the drag selection anchor to -1.
        adapter.anchor = -1;
    }

    /** Also the long press of a message row's body and attachments. */
    void viewLongClicked() {
        int position = getBindingAdapterPosition();
        if (adapter.actionMode == null) {
            // The action mode is started only once; later long presses only add to the selection.
            adapter.activity.startActionMode(adapter.actModeCallback);
        }
        adapter.setSelected(position, true, true);
        adapter.recyclerView.setDragSelectActive(position);
        adapter.anchor = position;
    }
}
