/*
 * Keeps the shown list in an AsyncListDiffer and the selection as a set of integer keys (by
 * default item hash codes) rather than positions, so the selection is independent of row
 * positions. setSelected is the only method here that changes that set: it rebinds the row, may
 * refresh the title, and ends the action mode once the set is empty. Subclasses supply the menu
 * id, the menu preparation and the click handling; updateTitle invalidates the mode so
 * prepareActionMode runs again after each change.
 */
package unnamed;

import android.content.res.Resources;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.commons.views.MyRecyclerView;

/**
 * The commons base of the selectable lists whose items are diffed: the list is submitted to
 * differ, a long press starts the selection mode, whose title counts the selected items and whose
 * menu acts on them.
 */
public abstract class BaseMessageAdapter extends SelectionHost<ItemHolder> {
    public final ListScreenActivity activity;
    public final MyRecyclerView recyclerView;
    public final AsyncListDiffer differ;
    public final LayoutInflater layoutInflater;
    public final Resources resources;
    /**
     * A LinkedHashSet keeps keys in the order they were selected.
     */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    public final ActionModeCallback actModeCallback;
    /** Called with the item of a click outside the selection mode. */
    public final Function1 itemClick;
    /** Called when the list must be loaded again, after an action on the selection. */
    public final Function0 onRefresh;
    public ActionMode actionMode;
    public TextView titleView;
    /**
     * -1 means no anchor; selectAll resets it to -1.
     */
    public int anchor = -1;

    protected BaseMessageAdapter(ListScreenActivity activity, MyRecyclerView recyclerView, DiffUtil.ItemCallback diffCallback, Function1 itemClick, Function0 onRefresh) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        // The adapter itself receives the differ's insert, remove, move and change updates.
        this.differ = new AsyncListDiffer(this, diffCallback);
        this.layoutInflater = activity.getLayoutInflater();
        this.resources = activity.getResources();
        this.actModeCallback = new ActionModeCallback(this, (byte) 1);
        this.itemClick = itemClick;
        this.onRefresh = onRefresh;
    }

    public final Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * The menu of the selection mode, 0 for none.
     */
    public abstract int getActionMenuId();

    public abstract void onActionItemClicked(int id);

    public abstract void prepareActionMode(Menu menu);

    /**
     * The selection key of the item at this position, or null when it has none: by default the
     * item's hash code.
     */
    public Integer getItemKey(int position) {
        // getOrNull gives null for a position out of range, so a stale position yields no key and
        // setSelected returns early.
        Object item = ListUtils.getOrNull(position, differ.getCurrentList());
        return item != null ? item.hashCode() : null;
    }

    /**
     * The position of the item with this selection key, or -1.
     */
    public int getPositionForId(int key) {
        List items = differ.getCurrentList();
        // A linear scan in which the first item with a matching hash wins.
        for (int position = 0; position < items.size(); position++) {
            if (items.get(position).hashCode() == key) {
                return position;
            }
        }
        return -1;
    }

    /** By default every item can be selected. */
    public int getSelectableItemCount() {
        return getItemCount();
    }

    public boolean canSelectItem(int position) {
        // The default is a plain bounds check against the current list.
        return position >= 0 && position < getItemCount();
    }

    /**
     * Called once the selection mode has ended and every item is deselected; adapters that keep
     * more selection state drop it here.
     */
    public void onSelectionCleared() {
    }

    public final void setSelected(int position, boolean select, boolean updateTitle) {
        Integer key = getItemKey(position);
        // Returns early when there is no key, the row cannot be selected, or it is already in the
        // wanted state; then no rebind or title update happens. Selecting an already selected row
        // does nothing.
        if (key == null || !canSelectItem(position) || select == selectedKeys.contains(key)) {
            return;
        }
        if (select) {
            selectedKeys.add(key);
        } else {
            selectedKeys.remove(key);
        }
        // Rebinds the row so it reads selectedKeys again and shows its new state.
        notifyItemChanged(position);
        if (updateTitle) {
            updateTitle();
        }
        // Removing the last key ends the mode. finishActionMode does nothing while no mode is
        // open.
        if (selectedKeys.isEmpty()) {
            finishActionMode();
        }
    }

    /**
     * Selects the items from initialSelection to lastDraggedIndex and deselects the others that a
     * drag reached, between minReached and maxReached.
     */
    public final void selectRange(int initialSelection, int lastDraggedIndex, int minReached, int maxReached) {
        // With initialSelection 5, lastDraggedIndex 2 and positions 1 to 7 reached, rows 2 to 5
        // end up selected and rows 1, 6 and 7 deselected.
        int from = Math.min(initialSelection, lastDraggedIndex);
        int to = Math.max(initialSelection, lastDraggedIndex);
        for (int position = minReached; position <= maxReached; position++) {
            // The title is left alone per row and updated once after the loop.
            setSelected(position, position >= from && position <= to, false);
        }
        updateTitle();
    }

    /** The title counts the selection, and the menu is prepared again for it (prepareActionMode). */
    public final void updateTitle() {
        if (titleView != null) {
            // With 3 of 10 items selected the title reads "3 / 10".
            titleView.setText(selectedKeys.size() + " / " + getSelectableItemCount());
        }
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    public final void selectAll() {
        // Rows that are already selected are skipped inside setSelected, so only newly selected
        // rows are rebound.
        for (int i = 0; i < getItemCount(); i++) {
            setSelected(i, true, false);
        }
        anchor = -1;
        updateTitle();
    }

    public final void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /** Hands the list to the differ, which runs commitCallback once it is shown. */
    public final void submitList(java.util.List list, Runnable commitCallback) {
        // AsyncListDiffer ignores a list that is the same object it already holds, so a changed
        // list must be a new instance.
        differ.submitList(list, commitCallback);
    }
}
