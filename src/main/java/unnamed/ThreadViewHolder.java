/*
 * Ties a thread-list row's view holder to the binding it was inflated from, so that the binding's
 * views stay reachable after construction.
 */
package unnamed;

/**
 * A row of the thread list, with the binding of the layout it was inflated from.
 */
public final class ThreadViewHolder extends ItemHolder {
    public final ItemBinding binding;

    public ThreadViewHolder(BaseMessageAdapter adapter, ItemBinding binding) {
        // The binding's root view becomes the holder's itemView, so the row and the binding always
        // refer to the same inflated layout.
        super(adapter, binding.getRoot());
        this.binding = binding;
    }
}
