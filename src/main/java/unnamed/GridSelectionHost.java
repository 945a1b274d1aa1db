/*
 * Manages multi-selection for a RecyclerView adapter. Selected items are tracked by the integer
 * keys that keyAt returns rather than by position, and subclasses supply the menu, the key mapping
 * and the actions. setSelected is the only method here that changes the set; it redraws the row,
 * refreshes the title and ends the action mode once nothing is left selected.
 */
package unnamed;

import android.content.res.Resources;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

/**
 * The commons base of the selectable lists built on a plain adapter: a long press starts the
 * selection mode, whose title counts the selected items and whose menu acts on them.
 */
public abstract class GridSelectionHost<VH extends RecyclerView.ViewHolder> extends SelectionHost<VH> {
    public final ListScreenActivity host;
    public final LayoutInflater inflater;
    public final Resources resources;
    public final HashSet<Integer> selectedIds = new HashSet<>();
    public final ActionModeCallback actModeCallback;
    public ActionMode actionMode;
    public TextView titleView;
    /**
     * -1 means no anchor; selectAll resets it to that value.
     */
    public int anchor = -1;

    protected GridSelectionHost(ListScreenActivity host) {
        this.host = host;
        this.inflater = host.getLayoutInflater();
        this.resources = host.getResources();
        this.actModeCallback = new ActionModeCallback(this, (byte) 0);
    }

    /**
     * The menu of the selection mode, 0 for none.
     */
    public abstract int menuRes();

    public abstract void onMenuItem(int id);

    public abstract void onPrepare(Menu menu);

    /**
     * The position of the item with this selection key, or -1.
     */
    public abstract int positionOf(int key);

    /**
     * The selection key of the item at this position, or null when it cannot be selected.
     */
    public abstract Integer keyAt(int position);

    public abstract void onSelectionCleared();

    public final void setSelected(int position, boolean select, boolean updateTitle) {
        Integer key = keyAt(position);
        // A null key marks an item that cannot be selected, and an item already in the wanted
        // state is left alone, so there is no needless redraw or title change.
        if (key == null || select == selectedIds.contains(key)) {
            return;
        }
        if (select) {
            selectedIds.add(key);
        } else {
            selectedIds.remove(key);
        }
        notifyItemChanged(position);
        if (updateTitle) {
            updateTitle();
        }
        // Deselecting the last item ends the action mode.
        if (selectedIds.isEmpty()) {
            finishActMode();
        }
    }

    /**
     * Scans every position and calls keyAt each time, so the cost grows with the item count.
     */
    public final int selectableCount() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (keyAt(i) != null) {
                count++;
            }
        }
        return count;
    }

    public final void updateTitle() {
        if (titleView != null) {
            // With 3 of 10 selectable items chosen, the title reads 3 / 10.
            titleView.setText(selectedIds.size() + " / " + selectableCount());
        }
    }

    public final void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            // The title is updated once, after the loop, rather than once per item.
            setSelected(i, true, false);
        }
        anchor = -1;
        updateTitle();
    }

    public final void finishActMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
