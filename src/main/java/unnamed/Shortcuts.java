package unnamed;

import android.util.DisplayMetrics;

import org.fossify.commons.views.MyRecyclerView;

/**
 * Kind 23: the screen dimensions of the given display metrics. Kind 28: the drag-selection
 * listener of a BaseMessageAdapter's list.
 */
public final class Shortcuts implements MyRecyclerView.MyDragListener {
    public final byte kind;
    public final DisplayMetrics metrics;
    public final BaseMessageAdapter adapter;

    public Shortcuts(DisplayMetrics metrics, byte kind) {
        this.metrics = metrics;
        this.kind = kind;
        this.adapter = null;
    }

    public Shortcuts(BaseMessageAdapter adapter, byte kind) {
        this.metrics = null;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void selectItem(int position) {
        adapter.setSelected(position, true, true);
    }

    @Override
    public final void selectRange(int initialSelection, int lastDraggedIndex, int minReached, int maxReached) {
        adapter.selectRange(initialSelection, lastDraggedIndex, minReached, maxReached);
    }
}
