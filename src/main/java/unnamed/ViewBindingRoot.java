package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * A screen's or item's view binding: androidx's ViewBinding, the views looked up in one layout,
 * reached from its root.
 */
public interface ViewBindingRoot extends ViewBinding {
}
