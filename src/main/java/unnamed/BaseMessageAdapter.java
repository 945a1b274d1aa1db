package unnamed;

import android.content.res.Resources;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

import org.fossify.commons.views.MyRecyclerView;

/**
 * The commons base of the selectable lists whose items are diffed: the list is submitted to
 * differ, a long press starts the selection mode, whose title counts the selected items and whose
 * menu acts on them.
 */
public abstract class BaseMessageAdapter<VH extends RecyclerView.ViewHolder> extends SelectionHost<VH> {
    public final HostActivity2 activity;
    public final MyRecyclerView recyclerView;
    public final AsyncListDiffer differ;
    public final LayoutInflater layoutInflater;
    public final Resources resources;
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    public final ActionModeCallback actModeCallback;
    public ActionMode actionMode;
    public TextView titleView;
    public int anchor = -1;

    protected BaseMessageAdapter(HostActivity2 activity, MyRecyclerView recyclerView, DiffUtil.ItemCallback diffCallback) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.differ = new AsyncListDiffer(this, diffCallback);
        this.layoutInflater = activity.getLayoutInflater();
        this.resources = activity.getResources();
        this.actModeCallback = new ActionModeCallback(this, (byte) 1);
    }

    public final Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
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
        if (key == null || select == selectedKeys.contains(key)) {
            return;
        }
        if (select) {
            selectedKeys.add(key);
        } else {
            selectedKeys.remove(key);
        }
        notifyItemChanged(position);
        if (updateTitle) {
            updateTitle();
        }
        if (selectedKeys.isEmpty()) {
            finishActMode();
        }
    }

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
            titleView.setText(selectedKeys.size() + " / " + selectableCount());
        }
    }

    public final void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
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
