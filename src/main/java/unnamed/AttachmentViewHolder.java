/*
 * Adapts a ViewBinding to a RecyclerView row. The binding's root is handed to the superclass as
 * the item view, and the binding stays reachable through its field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A row of the composer's attachment list, holding the binding of its preview layout. */
public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public AttachmentViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
