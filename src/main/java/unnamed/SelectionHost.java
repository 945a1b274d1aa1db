package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists' adapter type: a RecyclerView adapter.
 */
public abstract class SelectionHost<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
